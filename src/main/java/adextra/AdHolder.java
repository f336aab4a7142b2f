package adextra;

/**
 * Holds what one shown reward ad keeps while it is on screen.
 */
public final class AdHolder {
}
