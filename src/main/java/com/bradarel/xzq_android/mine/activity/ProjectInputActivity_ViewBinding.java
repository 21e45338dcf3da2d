/*
 * Binds ProjectInputActivity's layout views to its fields and routes clicks on the right button to
 * rightClick. The constructor finds each view by id under a source view. A missing view, or one of
 * the wrong class, fails with a message that names the field. unbind clears the fields and the
 * listener. It works once only, because it clears target first and a second call finds it null and
 * throws.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class ProjectInputActivity_ViewBinding implements Unbinder {
  private ProjectInputActivity target;

  /**
   * Holds the right button separately so unbind can still remove its listener after the activity's
   * field has been set to null.
   */
  private View rightBtnView;

  @UiThread
  public ProjectInputActivity_ViewBinding(ProjectInputActivity target) {
    // Searches the window's decor view, so any id in the whole activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInputActivity_ViewBinding(final ProjectInputActivity target, View source) {
    this.target = target;

    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'mTvTextNum'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mFlInput = Utils.findRequiredViewAsType(source, R.id.fl_input, "field 'mFlInput'", FrameLayout.class);
    View view;
    // The view is found once and cast once, so the same instance backs both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mRightBtn' and method 'rightClick'");
    target.mRightBtn = Utils.castView(view, R.id.btn_right, "field 'mRightBtn'", Button.class);
    rightBtnView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks, so rightClick is not run
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.mTvImgToast = Utils.findRequiredViewAsType(source, R.id.tv_img_toast, "field 'mTvImgToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInputActivity target = this.target;
    // target is set to null before the fields are cleared, which makes a repeated unbind fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyToolbar = null;
    target.mEtContent = null;
    target.mTvTextNum = null;
    target.mRecycleView = null;
    target.mFlInput = null;
    target.mRightBtn = null;
    target.mTvImgToast = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
