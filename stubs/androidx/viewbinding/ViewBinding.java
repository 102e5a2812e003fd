/*
 * Stand-in for androidx.viewbinding's ViewBinding, which the registries do not serve: the base
 * of the project's binding classes.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
