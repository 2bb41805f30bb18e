// Stand-in for the Crisp SDK's ChatActivity: the support chat service is not part of this build.
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a short text in place of the support chat.
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setText("Biseda me mbështetjen nuk është e disponueshme në këtë version.\nSupport chat is not available in this build.");
        setContentView(text);
    }
}
