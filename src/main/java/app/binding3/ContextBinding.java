/*
 * Builds a LibraryVersion from a fixed label and a name. apply fetches a Context from the given
 * repository and passes it to the resolver to get that name, so the repository must be able to
 * supply a Context.
 */
package app.binding3;

import android.content.Context;

import app.components.AccountManager;
import app.components.QuestionRepository;

public final class ContextBinding implements AccountManager {
    public final String label;
    public final ContextNameResolver resolver;

    public ContextBinding(String label, ContextNameResolver resolver) {
        this.label = label;
        this.resolver = resolver;
    }

    @Override
    public final Object apply(QuestionRepository repository) {
        Context context = (Context) repository.get(Context.class);
        String name = this.resolver.resolveName(context);
        return new LibraryVersion(this.label, name);
    }
}
