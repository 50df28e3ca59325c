package app.resources;

/**
 * Raw resource ids under the names the code reads.
 */
public abstract class RawRes {
}
