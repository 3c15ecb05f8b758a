package inria.smarttools.core.component;

/** A running component, as its service creates it. */
public interface Container {
}
