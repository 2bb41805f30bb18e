/*
 * Keeps a final reference to a TabBarActivity, fixed at construction.
 */
package app.tabbar;

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;

public final class ActivityHolder {
    public final TabBarActivity activity;

    public ActivityHolder(TabBarActivity activity) {
        this.activity = activity;
    }
}
