// Stand-in for Google Fit's DataType (name and fields); e, f, g = weight, height, body fat.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

import lorrirex.c_2;

public final class DataType {
    public static final DataType e = new DataType("com.google.weight", c_2.o);
    public static final DataType f = new DataType("com.google.height", c_2.n);
    public static final DataType g = new DataType("com.google.body.fat.percentage", new c_2("percentage", 2));

    public final String name;
    public final List<c_2> fields;

    public DataType(String name, c_2... fields) {
        this.name = name;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<c_2> getFields() {
        return fields;
    }
}
