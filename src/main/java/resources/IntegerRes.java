package resources;

/**
 * Integer resource ids under the names the code reads.
 */
public abstract class IntegerRes {
}
