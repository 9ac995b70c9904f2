/*
 * Binds the item_preview_icon layout to typed view references. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the required iv_icon child and wraps both views in
 * a holder with final fields. Callers read ivIcon directly and use getRoot to place the inflated
 * view.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/**
 * 预览图标项绑定类
 * 负责管理预览图标项的视图绑定
 * 提供图标显示功能
 */
public final class ItemPreviewIconBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 图标图像视图 */
  @NonNull
  public final ImageView ivIcon;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根约束布局
   * @param ivIcon 图标图像视图
   */
  private ItemPreviewIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  /**
   * 获取根视图
   *
   * @return 根约束布局
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 静态绑定方法
   * 用于将视图绑定到ItemPreviewIconBinding对象
   *
   * @param rootView 预览图标项视图
   * @return 绑定后的ItemPreviewIconBinding对象
   */
  @NonNull
  public static ItemPreviewIconBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // The labeled block sends every failed lookup to one shared error path, where id still holds
    // the ID that was being searched.
    missingId:
    {
      id = R.id.iv_icon;
      // 查找图标图像视图
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemPreviewIconBinding((ConstraintLayout) rootView, ivIcon);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, so the layout that lacks the view
    // can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemPreviewIconBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的ItemPreviewIconBinding对象
   */
  @NonNull
  public static ItemPreviewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemPreviewIconBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的ItemPreviewIconBinding对象
   */
  @NonNull
  public static ItemPreviewIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view yet. Adding is done below only on request, and a true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_preview_icon, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
