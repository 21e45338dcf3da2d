// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.home.fragment;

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

public class RegistPersonFragment_ViewBinding implements Unbinder {
  private RegistPersonFragment target;

  /**
   * Keeps the btn_next view found in the constructor so unbind can detach its click listener,
   * which holds a reference to the fragment through target.
   */
  private View view2131231076;

  /**
   * Keeps the btn_skip view for the same reason; its listener calls rightClick.
   */
  private View view2131231164;

  /**
   * Looks up each view inside the given source root and writes it into the fragment's fields. A
   * missing id, or a view of the wrong class, makes Butter Knife throw IllegalStateException, and
   * the quoted field text appears in the message. There is no one-argument form here, so the
   * caller always supplies the root to search.
   */
  @UiThread
  public RegistPersonFragment_ViewBinding(final RegistPersonFragment target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'mEtCardCode'", EditText.class);
    // mEtPhone is bound as a TextView, not an EditText, so the et_phone view only has to be a
    // TextView or a subclass of it.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", TextView.class);
    // Views that need both a field and a click handler go through findRequiredView and then
    // castView, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131231076 = view;
    // The debouncing listener drops rapid repeat taps before it calls next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'rightClick'");
    target.mBtnSkip = Utils.castView(view, R.id.btn_skip, "field 'mBtnSkip'", Button.class);
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  /**
   * Nulls the five fragment fields and detaches both listeners. A second call finds target already
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtCardCode = null;
    target.mEtPhone = null;
    target.mBtnNext = null;
    target.mBtnSkip = null;

    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
  }
}
