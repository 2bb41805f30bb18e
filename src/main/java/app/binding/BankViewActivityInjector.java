package app.binding;

/**
 * Hilt injector of BankViewActivity: the component implements it; the injection itself is done by the Hilt base class.
 */
public interface BankViewActivityInjector {
}
