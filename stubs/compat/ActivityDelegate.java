package compat;

/** Stand-in for the compatibility activity delegate; the app only declares a field of this type. */
public class ActivityDelegate {
}
