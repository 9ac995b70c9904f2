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
 * 标签项绑定类
 * 负责管理标签项的视图绑定
 * 提供标签显示功能
 */
public final class ItemTabBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 标签文本视图 */
  @NonNull
  public final TextView tvTab;

  /**
   * 构造函数
   * 初始化视图引用
   *
   * @param rootView 根线性布局
   * @param tvTab 标签文本视图
   */
  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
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
   * 用于将视图绑定到ItemTabBinding对象
   *
   * @param rootView 标签项视图
   * @return 绑定后的ItemTabBinding对象
   */
  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // 检查必需的视图是否存在
    int id;
    // Any failed lookup breaks to the throw below. id keeps the ID assigned last, and the
    // exception message names it.
    missingId:
    {
      id = R.id.tv_tab;
      // 查找标签文本视图
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemTabBinding((LinearLayout) rootView, tvTab);
    }
    // 缺少必需的视图，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemTabBinding对象
   *
   * @param inflater 布局填充器
   * @return 扩充创建的ItemTabBinding对象
   */
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and its layout_* attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * 静态扩充方法
   * 用于从布局文件扩充创建ItemTabBinding对象，支持父视图和附加到根
   *
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToRoot 是否附加到根
   * @return 扩充创建的ItemTabBinding对象
   */
  @NonNull
  public static ItemTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching, then adds by hand when asked. Parent must be non-null if
    // attachToRoot is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
