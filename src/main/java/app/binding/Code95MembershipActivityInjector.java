package app.binding;

/**
 * Hilt injector of Code95MembershipActivity: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface Code95MembershipActivityInjector {
}
