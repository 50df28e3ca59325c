package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.Objects;

/** What the calculator bindings do for their two-way inputs (text, dropdown item) and shown results. */
public final class InputBindings {
    private InputBindings() {
    }

    /** Typed text goes to the setter. */
    public static void onText(EditText view, Consumer<String> setter) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.accept(s.toString());
            }
        });
    }

    /** The chosen item's text goes to the setter. */
    public static void onItem(Spinner view, Consumer<String> setter) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                setter.accept(String.valueOf(parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Shows the value, leaving text that already reads so (and its cursor) alone. */
    public static void setText(TextView view, String value) {
        if (!Objects.equals(view.getText().toString(), value == null ? "" : value)) {
            view.setText(value);
        }
    }

    /** Selects the item; an item the entries lack selects the first entry. */
    public static void select(Spinner view, String item) {
        int position = 0;
        for (int i = 0; i < view.getCount(); i++) {
            if (String.valueOf(view.getItemAtPosition(i)).equals(item)) {
                position = i;
            }
        }
        view.setSelection(position);
    }

    /** Shows the field now and whenever it changes. */
    public static void show(ObservableField<String> field, TextView view) {
        view.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(field.get());
            }
        });
    }
}
