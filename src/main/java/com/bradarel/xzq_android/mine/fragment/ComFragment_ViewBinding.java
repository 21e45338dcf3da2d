// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Implements Unbinder for ComFragment: it finds the fragment's views in the given root, stores
 * them in the fragment's fields and routes the clicks of three views to onViewClicked(View).
 * unbind() undoes all of this.
 */
public class ComFragment_ViewBinding implements Unbinder {
  private ComFragment target;

  /**
   * References to the three clickable views, kept so unbind() can remove their listeners later.
   */
  private View view2131230884;

  private View view2131230895;

  private View view2131230894;

  /**
   * Must run on the UI thread. Each findRequired call throws if the id is absent from source or
   * the view has a different type, so the layout must contain every id used here.
   */
  @UiThread
  public ComFragment_ViewBinding(final ComFragment target, View source) {
    this.target = target;

    View view;
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'mEt2'", EditText.class);
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'mEt3'", EditText.class);
    // The view is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'onViewClicked'");
    target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
    view2131230884 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can tell which of the three views fired by checking its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView even though the name matches the edit fields, so the fragment's field
    // must be declared as TextView or a supertype of it.
    target.mEt4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'mEt4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once when the fragment's view goes away; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeated call reaches the throw above instead of clearing
    // everything again.
    this.target = null;

    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mIv = null;
    target.mBtnSure = null;
    target.mEt4 = null;
    target.mBtnCancle = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment so it can be
    // collected.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
  }
}
