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
 * 文本项绑定类
 * 负责管理文本项的视图绑定
 * 提供文本显示功能
 */
public final class ItemTextBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 文本视图 */
  @NonNull
  public final TextView tvText;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根线性布局
   * @param tvText 文本视图
   */
  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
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
   * 用于将视图绑定到ItemTextBinding对象
   *
   * @param rootView 文本项视图
   * @return 绑定后的ItemTextBinding对象
   */
  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // A missing view breaks out of this block to the throw. Since id still holds the ID just
    // tried, the message reports that ID's resource name.
    missingId:
    {
      id = R.id.tv_text;
      // 查找文本视图
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemTextBinding((LinearLayout) rootView, tvText);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemTextBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的ItemTextBinding对象
   */
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, and its layout_* attributes get no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemTextBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的ItemTextBinding对象
   */
  @NonNull
  public static ItemTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done separately below, so a true attachToRoot needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
