// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the bank-card form onto the activity: three EditTexts, one TextView and the bind button. A
 * debounced click on the button calls bindClick with no argument.
 */
public class AddBankInfoActivity_ViewBinding implements Unbinder {
  private AddBankInfoActivity target;

  /**
   * Keeps the bind_btn view so unbind can detach its listener after the field has been nulled.
   */
  private View view2131230908;

  @UiThread
  public AddBankInfoActivity_ViewBinding(AddBankInfoActivity target) {
    // Searches the window's decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankInfoActivity_ViewBinding(final AddBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", EditText.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // Found once and cast for bindBtn; a missing id or a view that is not a Button throws
    // IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bindBtn' and method 'bindClick'");
    target.bindBtn = Utils.castView(view, R.id.bind_btn, "field 'bindBtn'", Button.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankInfoActivity target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.idEt = null;
    target.bankTv = null;
    target.phoneEt = null;
    target.bindBtn = null;

    // Removing the listener drops its hold on the activity.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
  }
}
