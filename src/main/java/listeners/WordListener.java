package listeners;

/**
 * Receives the words of a finished task (see AppUtils.TaskHandler).
 */
public interface WordListener {
}
