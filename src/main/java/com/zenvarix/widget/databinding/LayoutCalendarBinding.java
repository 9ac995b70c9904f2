/*
 * Binds the layout_calendar layout, a FrameLayout root holding a background image, a RecyclerView
 * list and a month label, into one holder with a public field for each child. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, then pass
 * the root to bind. Bind resolves the three children in a fixed order and fails on the first one
 * that is absent. The holder only stores references.
 */
package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/**
 * 日历布局绑定类
 * 负责管理日历布局的视图绑定
 * 提供日历视图功能
 */
public final class LayoutCalendarBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final FrameLayout rootView;

  /** 背景图像视图 */
  @NonNull
  public final ImageView ivBg;

  /** 列表视图 */
  @NonNull
  public final RecyclerView rvList;

  /** 月份文本视图 */
  @NonNull
  public final TextView tvMonth;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根帧布局
   * @param ivBg 背景图像视图
   * @param rvList 列表视图
   * @param tvMonth 月份文本视图
   */
  private LayoutCalendarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvList, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.tvMonth = tvMonth;
  }

  /**
   * 获取根视图
   *
   * @return 根帧布局
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 静态绑定方法
   * 用于将视图绑定到LayoutCalendarBinding对象
   *
   * @param rootView 日历布局视图
   * @return 绑定后的LayoutCalendarBinding对象
   */
  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // Lookups run in the order iv_bg, rv_list, tv_month, and id is reassigned before each one, so
    // the error names only the first missing view. For example, if iv_bg is found but rv_list is
    // not, id equals R.id.rv_list and tv_month is never searched.
    missingId:
    {
      id = R.id.iv_bg;
      // 查找背景图像视图
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // 查找列表视图
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_month;
      // 查找月份文本视图
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // All three children are non-null at this point; the cast requires the root to be a
      // FrameLayout.
      return new LayoutCalendarBinding((FrameLayout) rootView, ivBg, rvList, tvMonth);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends in this exception rather than in a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建LayoutCalendarBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的LayoutCalendarBinding对象
   */
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建LayoutCalendarBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的LayoutCalendarBinding对象
   */
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent is passed only for layout parameters. The view is attached below only when
    // attachToRoot is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
