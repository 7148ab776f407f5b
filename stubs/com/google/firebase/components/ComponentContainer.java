// Stand-in for Firebase's ComponentContainer (get a component by its type).
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
