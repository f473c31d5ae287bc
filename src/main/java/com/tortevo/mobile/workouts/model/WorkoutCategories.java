package com.tortevo.mobile.workouts.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout categories in the order they are offered, passed between screens as a Parcelable.
 */
public class WorkoutCategories implements Parcelable {

    private final List<Category> categories;

    public WorkoutCategories(List<Category> categories) {
        // A null list becomes an empty one, so getCategories never returns null.
        this.categories = categories != null ? categories : new ArrayList<Category>();
    }


    /**
     * Field order must match writeToParcel: the count, then id, name and calorie rate of each.
     */
    private WorkoutCategories(Parcel src) {
        // The count comes first, so the reader knows how many triples follow.
        int count = src.readInt();
        categories = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Arguments are read in write order: int id, then string, then double. Swapping any
            // two would misread the rest of the parcel.
            categories.add(new Category(src.readInt(), src.readString(), src.readDouble()));
        }
    }


    public List<Category> getCategories() {
        return categories;
    }


    /**
     * @return the position of the category with this id, or -1 when there is none
     */
    public int getPosById(int categoryId) {
        // Linear scan; if ids repeat, the first match wins.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == categoryId) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categories.size());
        for (Category category : categories) {
            dest.writeInt(category.getId());
            // Written second and read back as the constructor's string argument, so the two sides
            // must keep the same position.
            dest.writeString(category.getCodeName());
            dest.writeDouble(category.getCaloriePerMinute());
        }
    }


    public static final Creator<WorkoutCategories> CREATOR = new Creator<WorkoutCategories>() {
        @Override
        public WorkoutCategories createFromParcel(Parcel source) {
            return new WorkoutCategories(source);
        }

        @Override
        public WorkoutCategories[] newArray(int size) {
            return new WorkoutCategories[size];
        }
    };
}
