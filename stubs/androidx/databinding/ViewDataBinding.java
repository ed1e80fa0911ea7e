// Small replacement for the data-binding runtime (androidx.databinding, not served): ViewDataBinding,
// written from this app's callers (the *Binding / *BindingImpl classes and the Kotlin screens).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the data-binding classes. A binding is created from its layout's root view: mapBindings
 * walks the views into a slot array, the subclass casts the slots into its fields, and
 * executeBindings runs on the main thread after requestRebind, or at once on
 * executePendingBindings.
 */
public abstract class ViewDataBinding implements ViewBinding {
  /**
   * View tag key under which a root view keeps its binding. This replacement carries no resources
   * of its own, so the key lies outside every id aapt makes (type byte 0xff).
   */
  static final int BINDING_TAG_KEY = 0x7fff0001;

  private static final String LAYOUT_TAG_PREFIX = "layout/";
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;
  private final Handler mMainHandler = new Handler(Looper.getMainLooper());

  /**
   * Set when this binding is an included layout's: its rebinds are then run by the including one.
   */
  private ViewDataBinding mContainingBinding;

  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;

  /**
   * No screen of this app sets an owner, so rebinding never waits on it; it is kept for the
   * subclasses that pass it to their included bindings.
   */
  private LifecycleOwner mLifecycleOwner;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  /**
   * localFieldCount is the number of observed fields of the subclass; nothing here observes them.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // bindingComponent is dropped here; the real binding keeps it for its binding adapters.
    mRoot = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  /**
   * Layouts included by data-binding layouts: for the view in slot i, the included layout names,
   * the slots their bindings go to and their layout ids.
   */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /**
   * Fills an array of numBindings slots from the views under root: the root by its
   * "layout/name_0" tag, other views by their "binding_N" tag or through viewsWithIds by id, and
   * each included data-binding layout with its own binding.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      // Already the root of another binding; its views are not this one's.
      return;
    }
    Object tag = view.getTag();
    String tagText = tag instanceof String ? (String) tag : null;
    boolean otherLayoutRoot = !isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX);
    int index = -1;
    if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
      index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
    } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup) || otherLayoutRoot) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = (includes != null && index >= 0) ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = includedNames == null ? -1 : indexOfInclude(includedNames, child.getTag());
      if (include >= 0) {
        bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, child,
            includes.layoutIds[index][include]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /**
   * Position in names of the layout whose root carries tag ("layout/name_0"), or -1.
   */
  private static int indexOfInclude(String[] names, Object tag) {
    if (!(tag instanceof String)) {
      return -1;
    }
    String tagText = (String) tag;
    int end = tagText.lastIndexOf('_');
    if (!tagText.startsWith(LAYOUT_TAG_PREFIX) || end < LAYOUT_TAG_PREFIX.length()) {
      return -1;
    }
    String name = tagText.substring(LAYOUT_TAG_PREFIX.length(), end);
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Binding kept on view by setRootTag, or null.
   */
  static ViewDataBinding getBinding(View view) {
    Object binding = view.getTag(BINDING_TAG_KEY);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /**
   * Schedules executePendingBindings on the main looper once; an included binding asks the
   * binding that includes it.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Posts to the main Handler, whereas the real runtime waits for the next Choreographer frame.
    mMainHandler.post(mRebindRunnable);
  }

  /**
   * Runs executeBindings now if anything is dirty. Call it on the main thread.
   */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      // A change made while bindings run is picked up by another pass.
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // No OnRebindCallback is told or can halt the pass here, unlike the real runtime.
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /**
   * Runs an included binding's pending work from the including binding's executeBindings.
   */
  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  /**
   * Drops a scheduled rebind; the views keep what was last bound.
   */
  public void unbind() {
    synchronized (this) {
      mPendingRebind = false;
    }
    // The real unbind also detaches its field observers; having none, this only cancels the
    // callback.
    mMainHandler.removeCallbacks(mRebindRunnable);
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  /**
   * Nothing in this app observes a binding's properties, so there is no one to tell.
   */
  public void notifyPropertyChanged(int fieldId) {
  }

  protected abstract void executeBindings();

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /**
   * Never called here. With no field observers, a change to an observable bound in a layout does
   * not by itself request a rebind, unlike the real runtime.
   */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        toComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(toComponent(bindingComponent), view, layoutId);
  }

  private static DataBindingComponent toComponent(Object bindingComponent) {
    if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
    }
    return (DataBindingComponent) bindingComponent;
  }
}
