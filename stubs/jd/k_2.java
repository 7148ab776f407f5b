// Stand-in for Firebase In-App Messaging's holder of the display-callback dependencies (a..h).
package jd;

public final class k_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
