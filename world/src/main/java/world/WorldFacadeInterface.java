package world;

/** Facade interface. */

public interface WorldFacadeInterface {
}
