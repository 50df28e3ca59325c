/*
 * Lets the user tick categories in a list and saves their names to CategoryStore. The list comes
 * from AdManager (a food-type subset for one package name) and is shown through CategoryAdapter.
 * Each CategoryItem holds its own selected flag, which item taps, the select-all toggle and the
 * restore of the saved selection all change. Saving runs in an AsyncTask that collects the names
 * off the main thread, then closes the screen or asks for at least one category. isAllSelected
 * tracks whether every item is ticked and picks the select-all icon.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;

import app.ads.AnalyticsTracker;
import app.dictionary.CategoryStore;
import app.dictionary.AdManager;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import adapters.CategoryAdapter;

import model.CategoryItem;

public class Select_Categories extends ActionBarImplementation {
	/**
	 * CategoryItem list that backs the adapter; list-view positions index into it.
	 */
	private ArrayList categories;
	private CategoryAdapter categoryAdapter;
	private ProgressDialog progressDialog;
	/**
	 * Trimmed names of the ticked items, built during the save and read again in onSaveFinished.
	 */
	private ArrayList selectedCategoryNames;
	private boolean isAllSelected = false;
	private ImageView selectAllImage;

	/**
	 * Runs in order: onPreExecute shows a progress dialog, doInBackground collects and stores the
	 * names, and onPostExecute dismisses the dialog and either closes the screen or warns.
	 */
	class SaveCategoriesTask extends AsyncTask {
		public SaveCategoriesTask() {
		}

		/**
		 * When no item is ticked, nothing is saved, so the selection already in CategoryStore
		 * stays. Always returns null.
		 */
		protected String saveSelectedCategories(Void... params) {
			selectedCategoryNames = new ArrayList();
			for (int i = 0; i < categories.size(); i++) {
				CategoryItem cItem = (CategoryItem) categories.get(i);
				if (cItem.isSelected()) {
					selectedCategoryNames.add(cItem.getName().trim());
				}
			}
			if (selectedCategoryNames.size() > 0) {
				CategoryStore.getInstance().saveSelectedCategories(selectedCategoryNames);
			}
			return null;
		}

		/**
		 * For example, with three items ticked the event is tracked and the screen finishes. With
		 * none ticked, a long centered toast appears and the screen stays open.
		 */
		protected void onSaveFinished(String result) {
			progressDialog.dismiss();
			if (selectedCategoryNames.size() > 0) {
				AnalyticsTracker.getInstance(Select_Categories.this).trackEvent("Game Category Selected.");
				Select_Categories.this.finish();
				return;
			}
			Toast toast = Toast.makeText(Select_Categories.this.getApplicationContext(), Select_Categories.this.getResources().getString(StringRes.select_atleast_one_category_txt), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return saveSelectedCategories((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onSaveFinished((String) result);
		}

		@Override
		protected void onPreExecute() {
			// Back can cancel this indeterminate dialog, but touches outside it cannot.
			progressDialog = ProgressDialog.show(Select_Categories.this, null, Select_Categories.this.getText(StringRes.loadingMessage), true);
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			super.onPreExecute();
		}
	}

	private void onSelectAllClick(View view) {
		toggleSelectAll();
	}

	/**
	 * Flips the tapped item, then rescans the list: allSelected ends false if any item is
	 * unticked. For example, with 4 items and 3 ticked, tapping the fourth ticks all of them and
	 * shows the checked icon.
	 */
	private void onCategoryItemClick(AdapterView adapterView, View view, int position, long id) {
		CategoryItem categoryItem = (CategoryItem) categories.get(position);
		isAllSelected = false;
		selectAllImage.setBackgroundResource(StringIds.ic_select_all_unchecked);
		categoryItem.setSelected(!categoryItem.isSelected());
		Boolean allSelected = Boolean.TRUE;
		for (int index = 0; index < categories.size(); index++) {
			CategoryItem category = (CategoryItem) categories.get(index);
			if (!category.isSelected()) {
				allSelected = category.isSelected();
			}
		}
		if (allSelected.booleanValue()) {
			isAllSelected = true;
			selectAllImage.setBackground(AppCompatResources.getDrawable(this, StringIds.ic_select_all_checked));
		}
		categoryAdapter.refresh();
	}

	private void onSaveClick(View view) {
		new SaveCategoriesTask().execute(new Void[0]);
	}

	/**
	 * Flips isAllSelected, applies the new value to every item, then sets the icon from it.
	 */
	private void toggleSelectAll() {
		if (isAllSelected) {
			isAllSelected = false;
			setAllSelected(false);
		} else {
			isAllSelected = true;
			setAllSelected(true);
		}
		if (isAllSelected) {
			selectAllImage.setBackground(AppCompatResources.getDrawable(this, StringIds.ic_select_all_checked));
		} else {
			selectAllImage.setBackground(AppCompatResources.getDrawable(this, StringIds.ic_select_all_unchecked));
		}
	}

	/**
	 * Sets every item's flag, then notifies the adapter so the rows redraw.
	 */
	private void setAllSelected(boolean isSelectAll) {
		for (int i = 0; i < categories.size(); i++) {
			((CategoryItem) categories.get(i)).setSelected(isSelectAll);
		}
		categoryAdapter.notifyDataSetChanged();
	}

	/**
	 * For each item whose name is in the stored selection, trimmed or as listed, this flips its
	 * flag and reruns the same all-ticked check as a tap.
	 */
	private void restorePreviousSelection() {
		ArrayList prevSelectesCats = CategoryStore.getInstance().getSelectedCategories();
		for (int i = 0; i < categories.size(); i++) {
			CategoryItem categoryItem = (CategoryItem) categories.get(i);
			// This screen saves names trimmed; the hub's first-launch default saves them as listed.
			if (!prevSelectesCats.contains(categoryItem.getName().trim())
					&& !prevSelectesCats.contains(categoryItem.getName())) {
				continue;
			}
			isAllSelected = false;
			selectAllImage.setBackground(AppCompatResources.getDrawable(this, StringIds.ic_select_all_unchecked));
			categoryItem.setSelected(!categoryItem.isSelected());
			Boolean allSelected = Boolean.TRUE;
			for (int j = 0; j < categories.size(); j++) {
				CategoryItem category = (CategoryItem) categories.get(j);
				if (!category.isSelected()) {
					allSelected = category.isSelected();
				}
			}
			if (allSelected.booleanValue()) {
				isAllSelected = true;
				selectAllImage.setBackground(AppCompatResources.getDrawable(this, StringIds.ic_select_all_checked));
			}
			categoryAdapter.refresh();
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_select_categories);
		SharedPreferences preferences = getSharedPreferences("myPref", MODE_PRIVATE);
		ListView lvCats = findViewById(ViewIds.lv_categories);
		TextView btnSave = findViewById(ViewIds.tv_save);
		RelativeLayout selectAllLayout = findViewById(ViewIds.rl_select_all);
		TextView txtHeader = findViewById(ViewIds.tv_header);
		txtHeader.setTextColor(getResources().getColor(ColorIds.header_text));
		txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
		selectAllImage = findViewById(ViewIds.iv_select_all);
		((Button) findViewById(ViewIds.btn_header_action)).setVisibility(View.INVISIBLE);
		// For one package name, the list is limited to the food type stored under "user_pref_food"
		// (default 16); other packages get the full list.
		if (getPackageName().equalsIgnoreCase("com.ma.ld.dict.ingredients")) {
			int userSelectedFoodCatVal = preferences.getInt("user_pref_food", 16);
			categories = AdManager.getInstance().getCategoriesByFoodType(userSelectedFoodCatVal);
		} else {
			categories = AdManager.getInstance().getCategories();
		}
		categoryAdapter = new CategoryAdapter(this, categories, false);
		lvCats.setAdapter(categoryAdapter);
		selectAllLayout.setOnClickListener(this::onSelectAllClick);
		lvCats.setOnItemClickListener(this::onCategoryItemClick);
		btnSave.setOnClickListener(this::onSaveClick);
		// Runs after the adapter is attached, so its refresh calls redraw the restored ticks.
		restorePreviousSelection();
	}
}
