// Stand-in for Room's QueryInterceptorDatabase (room-runtime internal), whose query-logging lambda
// R8 merged into TaskRunnable kind 9; that kind only casts to it. Nothing in the app constructs it.
package database;

public final class QueryLoggingDatabase {
}
