package app.ui3;

public final class IntValueFormatter extends z6.c_2 {
    @Override // z6.c_2
    public final String a(float f) {
        // The cast truncates toward zero, so 7.8 gives "7", -1.2 gives "-1", and NaN gives "0".
        return String.valueOf((int) f);
    }
}
