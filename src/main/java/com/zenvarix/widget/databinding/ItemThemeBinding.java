package com.zenvarix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarix.widget.R;

/**
 * 主题项绑定类
 * 负责管理主题（样式）项的视图绑定
 * 提供主题显示功能
 */
public final class ItemThemeBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final CardView rootView;

  /** 图标视图 */
  @NonNull
  public final ImageView ivIcon;

  /** 名称文本视图 */
  @NonNull
  public final TextView tvName;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根卡片视图
   * @param ivIcon 图标视图
   * @param tvName 名称文本视图
   */
  private ItemThemeBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * 获取根视图
   *
   * @return 根卡片视图
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * 静态绑定方法
   * 用于将视图绑定到ItemThemeBinding对象
   *
   * @param rootView 主题项视图
   * @return 绑定后的ItemThemeBinding对象
   */
  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // Lookups run in order, iv_icon then tv_name. The first one missing breaks to the throw, and
    // id still names it. If both are missing, only iv_icon is reported.
    missingId:
    {
      id = R.id.iv_icon;
      // 查找图标图像视图
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // id is overwritten only after iv_icon was found, so a failure here reports tv_name.
      id = R.id.tv_name;
      // 查找名称文本视图
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ItemThemeBinding((CardView) rootView, ivIcon, tvName);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemThemeBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的ItemThemeBinding对象
   */
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemThemeBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的ItemThemeBinding对象
   */
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached, so parent only shapes the layout params. A true attachToRoot with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
