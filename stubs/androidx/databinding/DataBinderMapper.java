// Small replacement for the data-binding runtime (androidx.databinding, not served): DataBinderMapper,
// written from this app's callers (the app's DataBinderMapperImpl and DataBindingUtil).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Makes the binding for a layout id from the layout's root view(s).
 */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId);

  /**
   * Layout id for a root tag such as "layout/activity_main_0", or 0.
   */
  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /**
   * Mappers of the libraries this one's layouts rely on.
   */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
