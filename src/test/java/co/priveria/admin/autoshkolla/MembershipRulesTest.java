/*
 * Checks the membership flags of User as Gson decodes them from the server's JSON field names,
 * with the learning category stored in AppSettings' shared preferences under "learnCategory". The
 * tests build users from small JSON strings. They then change the stored category between
 * assertions on the same User object. So isPro and getHasPremium are read against whatever
 * category is stored at call time, not one fixed when the user was decoded.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The membership rules of User, read from the server's JSON as the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class MembershipRulesTest {

    /**
     * Gson fills only the fields named in the JSON, so each user carries just the one or two flags
     * a case needs.
     */
    private static User user(String json) {
        return new Gson().fromJson(json, User.class);
    }

    private static void category(String category) {
        // commit() writes the value before returning, and the next flag read uses it.
        AppSettings.getPrefs().edit().putString("learnCategory", category).commit();
    }

    @Test
    public void proFollowsTheChosenCategory() {
        User c1 = user("{\"c1_valid\": true}");
        category("C1");
        assertTrue(c1.isPro());
        // B takes any of A, C1, C, D and plus
        category("B");
        assertTrue(c1.isPro());
        category("C");
        // With C chosen, a c1_valid user is not pro, and KC turns it off as well.
        assertFalse(c1.isPro());
        category("KC");
        assertFalse(c1.isPro());
        // A k95_c_valid user is pro while KC is still the stored category.
        assertTrue(user("{\"k95_c_valid\": true}").isPro());
    }

    @Test
    public void staffAndTrialArePremiumOutsideCodeNinetyFive() {
        User admin = user("{\"role\": \"admin\"}");
        User trial = user("{\"trial_valid\": true}");
        User unpaid = user("{\"role\": \"user\"}");
        category("B");
        assertTrue(admin.getHasPremium());
        assertTrue(trial.getHasPremium());
        assertFalse(unpaid.getHasPremium());
        // Under KD, the admin role and a valid trial no longer give premium.
        category("KD");
        assertFalse(admin.getHasPremium());
        assertFalse(trial.getHasPremium());
    }

    @Test
    public void examPremiumTakesBasicButNotTrialOrHealth() {
        assertTrue(user("{\"basic_valid\": true}").isExamPremium());
        assertTrue(user("{\"d_valid\": true}").isExamPremium());
        // Neither a trial nor a health membership counts for exam premium, while basic and d do.
        assertFalse(user("{\"trial_valid\": true, \"health_valid\": true}").isExamPremium());
    }
}
