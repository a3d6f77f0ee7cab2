package laser.lj;

/**
 * Decides whether a value matches a template; handed to a Step when it looks for a handler or a
 * reaction for a value.
 */
public interface Matcher
{}
