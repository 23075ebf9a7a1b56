/*
 * Pairs a region name with its items. The list is stored as given, not copied, so later changes to
 * it show through getDataModels.
 */
package one.day.sightseeing.entity;

import java.util.List;

/** One row of the travel list: a region name and its pictures. */
public class ShujuModel {
    public String diMing;
    private final List<DataModel> dataModels;

    public ShujuModel(String diMing, List<DataModel> dataModels) {
        this.diMing = diMing;
        this.dataModels = dataModels;
    }

    public List<DataModel> getDataModels() {
        return dataModels;
    }
}
