/*
 * Attaches EditProjectJieshaoActivity's content field, counter, input frame and btn_right from a
 * root view to the activity's fields. A click on btn_right calls rightClick through a debouncing
 * listener. unbind may run once; it clears those fields and the listener, and a repeat throws.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class EditProjectJieshaoActivity_ViewBinding implements Unbinder {
  private EditProjectJieshaoActivity target;

  private View view2131690131;

  @UiThread
  public EditProjectJieshaoActivity_ViewBinding(EditProjectJieshaoActivity target) {
    // With no root given, views are searched under the decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectJieshaoActivity_ViewBinding(final EditProjectJieshaoActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types throw, and the quoted field name appears in that message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'mTvTextNum'", TextView.class);
    target.mFlInput = Utils.findRequiredViewAsType(source, R.id.fl_input, "field 'mFlInput'", FrameLayout.class);
    // The same view feeds both the mRithtBtn field and the rightClick binding.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mRithtBtn' and method 'rightClick'");
    target.mRithtBtn = Utils.castView(view, R.id.btn_right, "field 'mRithtBtn'", Button.class);
    // Kept only so unbind can clear this view's listener.
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectJieshaoActivity target = this.target;
    // The check relies on target being nulled just after it, which makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvTextNum = null;
    target.mFlInput = null;
    target.mRithtBtn = null;

    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
