/*
 * Enumerates three call modes and carries no behaviour of its own.
 */
package app.grpc;

public enum CallMode {
    BLOCKING,
    FUTURE,
    ASYNC,
}
