/*
 * Value type for one home page entry: an id, a name, a HomeTab and an optional BaseViewModelHost.
 * equals compares all four fields, the object fields null-safely. hashCode mixes the same four
 * fields, so equal pages hash alike as long as the field types keep equals and hashCode
 * consistent. toString lists every field.
 */
package app.model2;

import app.base.BaseViewModelHost;

import app.bloodpressure.task.AppUtils;

import app.helpers.ListUtils;

public final class HomePage {

    public final BaseViewModelHost page;

    public final HomeTab homeTab;

    public final String name;

    public final long pageId;

    public HomePage(long pageId, String name, HomeTab homeTab, BaseViewModelHost page) {
        // Only homeTab is checked, so name and page may be null.
        AppUtils.checkParameterNotNull(homeTab, "homeTab");
        this.pageId = pageId;
        this.name = name;
        this.homeTab = homeTab;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePage)) {
            return false;
        }
        HomePage homePage = (HomePage) obj;
        if (this.pageId != homePage.pageId
                || !AppUtils.equalsNullSafe(this.name, homePage.name)
                || !AppUtils.equalsNullSafe(this.homeTab, homePage.homeTab)
                || !AppUtils.equalsNullSafe(this.page, homePage.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.pageId;
        // The long id is folded to an int by XORing its high and low halves, so pageId 1 gives 1.
        // That value is multiplied by 31 before combineHash mixes in the name.
        int combineHash = ListUtils.combineHash(this.name,
                (((int) (j ^ (j >>> 32))) * 31) + 0, 31);
        // homeTab is dereferenced here, so hashCode needs it to be non-null; a null page, which
        // equals accepts, contributes 0.
        return (this.page == null ? 0 : this.page.hashCode()) + (((this.homeTab.hashCode() + combineHash) * 31)
                + 0);
    }

    @Override
    public final String toString() {
        return "HomePage(id=" + this.pageId + ", name=" + this.name + ", homeTab=" + this.homeTab
                + ", page=" + this.page + ")";
    }
}
