// Stand-in for the LitePal library (not served by any registry): base class of stored models; save() writes the model through LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Inserts this model (and sets its id), or updates its row when the id is already > 0. */
    public boolean save() {
        return LitePal.save(this);
    }
}
