/*
 * Binds the photo_image_view layout, whose root view is itself a RecyclerView, so getRoot and the
 * public rv field return the same object. The inflate overloads create the view without attaching
 * it, optionally add it to the given parent, and then pass it to bind, which casts the root rather
 * than searching for a child.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

import java.util.Objects;

/**
 * 图片查看框
 */
public final class PhotoImageViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rv;

    private PhotoImageViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, or addView below throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.photo_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoImageViewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the given root is not a RecyclerView.
        RecyclerView findViewById = (RecyclerView) rootView;
        return new PhotoImageViewBinding(findViewById, findViewById);
    }
}
