// Small replacement for the data-binding runtime (androidx.databinding, not served): DataBindingUtil,
// written from this app's callers (the *Binding classes, BaseFragment, DialogUtils, the adapters).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflates data-binding layouts and creates their bindings through the mapper that the app
 * provides as androidx.databinding.DataBinderMapperImpl.
 */
public class DataBindingUtil {
  private static final String MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

  private static DataBinderMapper sMapper;

  private DataBindingUtil() {
  }

  /**
   * The app sets no default component, so bindings are made without one.
   */
  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    // Always null here; the real DataBindingUtil returns the component last given to
    // setDefaultComponent.
    return null;
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
  }

  /**
   * With attachToParent the layout's root is the child that inflation appended to parent.
   */
  static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (parent != null && attachToParent) {
      // Only the last added child is bound; the real utility binds every view a merge layout adds.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /**
   * The binding already kept on root, else a new one made by the mapper (null when the mapper does
   * not know layoutId).
   */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    ViewDataBinding binding = ViewDataBinding.getBinding(root);
    if (binding == null) {
      binding = mapper().getDataBinder(bindingComponent, root, layoutId);
    }
    return (T) binding;
  }

  private static synchronized DataBinderMapper mapper() {
    if (sMapper == null) {
      try {
        sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor()
            .newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + MAPPER_CLASS, e);
      }
    }
    return sMapper;
  }
}
