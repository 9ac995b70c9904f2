/*
 * Binds the item_time_interval layout, whose root is a ConstraintLayout, to a holder that exposes
 * its tvInterval text view. Both inflate overloads end in bind, which checks that the child exists
 * and otherwise throws a NullPointerException naming the missing resource. Bind can also be called
 * on its own for a view inflated elsewhere.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/**
 * 时间间隔项绑定类
 * 负责管理时间间隔项的视图绑定
 * 提供时间间隔显示功能
 */
public final class ItemTimeIntervalBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 时间间隔文本视图 */
  @NonNull
  public final TextView tvInterval;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根约束布局
   * @param tvInterval 时间间隔文本视图
   */
  private ItemTimeIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.tvInterval = tvInterval;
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
   * 用于将视图绑定到ItemTimeIntervalBinding对象
   *
   * @param rootView 时间间隔项视图
   * @return 绑定后的ItemTimeIntervalBinding对象
   */
  @NonNull
  public static ItemTimeIntervalBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, so id must be assigned before each lookup.
    missingId:
    {
      id = R.id.tv_interval;
      // 查找时间间隔文本视图
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; a root of a different type throws
      // ClassCastException here.
      return new ItemTimeIntervalBinding((ConstraintLayout) rootView, tvInterval);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemTimeIntervalBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的ItemTimeIntervalBinding对象
   */
  @NonNull
  public static ItemTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not generated, and the view stays
    // unattached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemTimeIntervalBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的ItemTimeIntervalBinding对象
   */
  @NonNull
  public static ItemTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_time_interval, parent, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
