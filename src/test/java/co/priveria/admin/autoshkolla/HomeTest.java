package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertTrue;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home: the end of the introduction opens the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theIntroductionEndsInTheTabBar() throws Exception {
        TabBarActivity home = AppRun.home();
        assertTrue(AppSettings.getPrefs().getBoolean("hasSeenIntro", false));
        assertTrue(home.findViewById(R.id.navigation_tab).isShown());
    }
}
