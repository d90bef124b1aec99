/*
 * Connects a SettlementBottomDetailsView to the six TextViews found under a source view, and
 * clears those references again in unbind. It writes straight into the target's package-private
 * fields, so it must stay in the same package as the view, and unbind works only once per binding.
 */
package com.zaldeza.doctor.module.accountbalance.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class SettlementBottomDetailsView_ViewBinding<T extends SettlementBottomDetailsView> implements Unbinder {
    protected T target;

    @UiThread
    public SettlementBottomDetailsView_ViewBinding(T target, View source) {
        this.target = target;

        target.tvAmmount = Utils.findRequiredViewAsType(source, R.id.tv_ammount, "field 'tvAmmount'", TextView.class);
        target.tvTaxamount = Utils.findRequiredViewAsType(source, R.id.tv_taxamount, "field 'tvTaxamount'", TextView.class);
        target.totalamountaftertax = Utils.findRequiredViewAsType(source, R.id.totalamountaftertax, "field 'totalamountaftertax'", TextView.class);
        target.bankcardno = Utils.findRequiredViewAsType(source, R.id.bankcardno, "field 'bankcardno'", TextView.class);
        target.settletimestr = Utils.findRequiredViewAsType(source, R.id.settletimestr, "field 'settletimestr'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAmmount = null;
        target.tvTaxamount = null;
        target.totalamountaftertax = null;
        target.bankcardno = null;
        target.settletimestr = null;
        target.tvTip = null;

        // Dropping the reference lets the view be released while this binding object is still
        // held.
        this.target = null;
    }
}
