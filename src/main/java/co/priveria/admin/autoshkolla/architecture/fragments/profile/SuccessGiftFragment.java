/*
 * Displays a voucher passed in the navigation arguments. onCreate parses the voucher JSON from
 * SuccessGiftFragmentArgs with Gson into the voucher field. onViewCreated writes its code in upper
 * case into titleText. initViews attaches a SuccessGiftClickListener with its own code to the
 * toolbar, card, description and action button.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding2.AbstractProfileCardBinding;
import app.ui3.HiltSuccessGiftFragmentBase;
import app.ui3.SuccessGiftClickListener;
import app.ui3.SuccessGiftFragmentArgs;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher;

import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.Locale;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class SuccessGiftFragment extends HiltSuccessGiftFragmentBase {

    /**
     * Null until onCreate finds a non-blank voucher argument, and stays null otherwise.
     */
    public Voucher voucher;
    public AbstractProfileCardBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_success_gift, container, false);
        // Unlike the sibling fragments, the lifecycle owner here is the fragment itself, so
        // observation lasts until the fragment, not its view, is destroyed.
        binding.setLifecycleOwner(this);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String code = this.voucher != null ? this.voucher.getCode() : null;
        // Locale.ROOT keeps case mapping independent of the device language, so "gift5x" becomes
        // "GIFT5X". With no voucher the text is set to null and the view shows empty.
        getBinding().titleText.setText(code != null ? code.toUpperCase(Locale.ROOT) : null);
    }

    @Override
    public void initViews() {
        getBinding().toolbar.setNavigationOnClickListener(new SuccessGiftClickListener(this,0));
        getBinding().cardView.setOnClickListener(new SuccessGiftClickListener(this,1));
        getBinding().descriptionText.setOnClickListener(new SuccessGiftClickListener(this,2));
        getBinding().actionButton.setOnClickListener(new SuccessGiftClickListener(this,3));
    }

    @NotNull
    public final AbstractProfileCardBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The voucher is passed as a JSON string in the navigation arguments
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            SuccessGiftFragmentArgs args = SuccessGiftFragmentArgs.fromBundle(arguments);
            String _json = args.getVoucher();

            // A blank string such as "  " is skipped like null. JSON that Gson cannot parse throws
            // JsonSyntaxException out of onCreate.
            if(_json != null && !StringsKt.isBlank(_json)) {
                String jsonStr = args.getVoucher();
                Voucher vocher = null;
                if(jsonStr != null) {
                    // The anonymous TypeToken subclass captures the Voucher type for Gson.
                    Type type = new TypeToken<Voucher>(){}.getType();
                    Object from = new Gson().fromJson(jsonStr, type);

                    vocher = (Voucher) from;
                }

                this.voucher = vocher;
            }
        }
    }
}
