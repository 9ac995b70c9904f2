package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/**
 * 徽章视图绑定类
 * 负责管理徽章视图的视图绑定
 * 提供徽章显示功能
 */
public final class LayoutBadgeViewBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 徽章文本视图 */
  @NonNull
  public final TextView tvBadge;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根线性布局
   * @param tvBadge 徽章文本视图
   */
  private LayoutBadgeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
  }

  /**
   * 获取根视图
   *
   * @return 根线性布局
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 静态绑定方法
   * 用于将视图绑定到LayoutBadgeViewBinding对象
   *
   * @param rootView 徽章视图
   * @return 绑定后的LayoutBadgeViewBinding对象
   */
  @NonNull
  public static LayoutBadgeViewBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // Breaking out of this block goes to the throw below, with id still set to the ID just looked
    // up. The message names that resource.
    missingId:
    {
      id = R.id.tv_badge;
      // 查找徽章文本视图
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutBadgeViewBinding((LinearLayout) rootView, tvBadge);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建LayoutBadgeViewBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的LayoutBadgeViewBinding对象
   */
  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_* attributes have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建LayoutBadgeViewBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的LayoutBadgeViewBinding对象
   */
  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent is used only for layout params here. Attaching is manual, so a true attachToRoot with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_badge_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
