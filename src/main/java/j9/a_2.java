package j9;

import androidx.viewbinding.ViewBinding;

/** Stands for {@code androidx.viewbinding.ViewBinding} (Java bindings implement it). */
public interface a_2 extends ViewBinding {}
