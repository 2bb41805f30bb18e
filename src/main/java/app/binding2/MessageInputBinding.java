/*
 * Binds a message input screen. VIEW_IDS puts the parent, toolbar, send button, main layout and
 * message field in slots 1 to 5, and the send button, text input layout and toolbar are handed to
 * AbstractInputToolbarBinding. The constructor finishes by clearing the tag on the slot-0
 * FrameLayout, attaching to the root and marking a rebind pending.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class MessageInputBinding extends AbstractInputToolbarBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.parent, 1);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.button_send, 3);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.layout_main, 4);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.text_field_message, 5);
    }

    public MessageInputBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots fit index 0 and the mapped indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private MessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the send Button, slot 5 the TextInputLayout and slot 2 the MaterialToolbar;
        // the parent and main layout slots are skipped.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
