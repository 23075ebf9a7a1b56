// Joins BaseRecyclerViewAdapterHelper (served, used for real) under the other name that the app's
// adapters and screens call it by: each short name below is the library member it maps onto.
package g.a.a.a.a;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.c.d_2;
import g.a.a.a.a.c.e_2;

import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public a(int layoutResId) {
        super(layoutResId);
    }

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** convert */
    protected abstract void i(VH holder, T item);

    @Override
    protected final void convert(VH holder, T item) {
        i(holder, item);
    }

    /** getContext */
    public final Context p() {
        return getContext();
    }

    /** setOnItemClickListener */
    public final void R(d_2 listener) {
        setOnItemClickListener((adapter, view, position) -> listener.c(this, view, position));
    }

    /** setOnItemLongClickListener */
    public final void T(e_2 listener) {
        setOnItemLongClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    /** getItem */
    public T x(int position) {
        return getItem(position);
    }

    /** setList */
    public void N(Collection<? extends T> list) {
        setList(list);
    }

    /** removeAt */
    public void J(int position) {
        removeAt(position);
    }

    /** setEmptyView */
    public final void K(int layoutResId) {
        setEmptyView(layoutResId);
    }
}
