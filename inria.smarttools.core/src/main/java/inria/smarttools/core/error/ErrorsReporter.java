package inria.smarttools.core.error;

/** Listener of the errors that a visitor meets. */
public interface ErrorsReporter {
}
