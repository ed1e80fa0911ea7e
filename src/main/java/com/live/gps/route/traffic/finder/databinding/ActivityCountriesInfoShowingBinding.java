/*
 * Gives typed access to the 32 views of the activity_countries_info_showing layout, plus its
 * ConstraintLayout root. Both inflate methods inflate the layout and hand the root to bind. bind
 * resolves every required child by ID, one after another, and then calls the private constructor
 * with them in a fixed positional order. If any lookup returns null, no instance is built and a
 * NullPointerException names that resource. The result is either a binding whose final fields are
 * all non-null, or no binding at all.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityCountriesInfoShowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every TextView field here, the type is enforced only when bind assigns the found view. If
   * the layout gives this ID to a widget that is not a TextView, bind throws ClassCastException.
   */
  @NonNull
  public final TextView abbrivation;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView cName;

  @NonNull
  public final TextView callingCode;

  @NonNull
  public final TextView capitalCity;

  @NonNull
  public final TextView continent;

  @NonNull
  public final TextView countryname;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView discription;

  /**
   * flag and backArrow are the only ImageView fields in this binding.
   */
  @NonNull
  public final ImageView flag;

  /**
   * Typed as EditText rather than TextView, so the layout must declare this ID as an EditText or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final EditText governmaentType;

  /**
   * A Guideline is a View, so bind finds and checks it like any other child even though it draws
   * nothing. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView independentDate;

  @NonNull
  public final TextView isoNo;

  /**
   * linearLayout, linearLayout2 and linearLayout3 share one type, so only their IDs tell them
   * apart in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The only Button in this binding; the layout must declare this ID as a Button or a subclass.
   */
  @NonNull
  public final Button locateonmap;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView nationalAnimals;

  @NonNull
  public final TextView nationalBird;

  @NonNull
  public final TextView nationalDish;

  @NonNull
  public final TextView nationalSport;

  @NonNull
  public final TextView population;

  /**
   * Views nested inside this ScrollView are still found by the same search from rootView, because
   * each lookup descends through the whole tree below the root.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView tempInCc;

  @NonNull
  public final TextView tempInFf;

  @NonNull
  public final TextView topTitle;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored unchanged in
   * the field of the same name.
   */
  private ActivityCountriesInfoShowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abbrivation, @NonNull LinearLayout admobPlaceHolder,
      @NonNull LinearLayout adsContainerLayout, @NonNull ImageView backArrow,
      @NonNull TextView cName, @NonNull TextView callingCode, @NonNull TextView capitalCity,
      @NonNull TextView continent, @NonNull TextView countryname, @NonNull TextView currency,
      @NonNull TextView currencyCode, @NonNull TextView discription, @NonNull ImageView flag,
      @NonNull EditText governmaentType, @NonNull Guideline guidelineTop,
      @NonNull TextView independentDate, @NonNull TextView isoNo, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull Button locateonmap, @NonNull TextView location, @NonNull TextView nationalAnimals,
      @NonNull TextView nationalBird, @NonNull TextView nationalDish,
      @NonNull TextView nationalSport, @NonNull TextView population,
      @NonNull ScrollView scrollView2, @NonNull FrameLayout shimmerLayout,
      @NonNull TextView tempInCc, @NonNull TextView tempInFf, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.abbrivation = abbrivation;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.backArrow = backArrow;
    this.cName = cName;
    this.callingCode = callingCode;
    this.capitalCity = capitalCity;
    this.continent = continent;
    this.countryname = countryname;
    this.currency = currency;
    this.currencyCode = currencyCode;
    this.discription = discription;
    this.flag = flag;
    this.governmaentType = governmaentType;
    this.guidelineTop = guidelineTop;
    this.independentDate = independentDate;
    this.isoNo = isoNo;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.locateonmap = locateonmap;
    this.location = location;
    this.nationalAnimals = nationalAnimals;
    this.nationalBird = nationalBird;
    this.nationalDish = nationalDish;
    this.nationalSport = nationalSport;
    this.population = population;
    this.scrollView2 = scrollView2;
    this.shimmerLayout = shimmerLayout;
    this.tempInCc = tempInCc;
    this.tempInFf = tempInFf;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout itself, so callers need no cast to use it as one.
    return rootView;
  }

  @NonNull
  public static ActivityCountriesInfoShowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesInfoShowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. parent only supplies matching layout params, and
    // attaching happens in the branch below. Calling with attachToParent true and a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_countries_info_showing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesInfoShowingBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. When a null result breaks out of
    // this block, id names exactly the view that was missing.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. An ID placed on the root element would therefore count as missing.
      id = R.id.abbrivation;
      TextView abbrivation = ViewBindings.findChildViewById(rootView, id);
      if (abbrivation == null) {
        break missingId;
      }

      id = R.id.admob_place_holder;
      LinearLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (admobPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ads_container_layout;
      LinearLayout adsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerLayout == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.c_name;
      TextView cName = ViewBindings.findChildViewById(rootView, id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.calling_code;
      TextView callingCode = ViewBindings.findChildViewById(rootView, id);
      if (callingCode == null) {
        break missingId;
      }

      id = R.id.capital_city;
      TextView capitalCity = ViewBindings.findChildViewById(rootView, id);
      if (capitalCity == null) {
        break missingId;
      }

      id = R.id.continent;
      TextView continent = ViewBindings.findChildViewById(rootView, id);
      if (continent == null) {
        break missingId;
      }

      id = R.id.countryname;
      TextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.governmaent_type;
      EditText governmaentType = ViewBindings.findChildViewById(rootView, id);
      if (governmaentType == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.independent_date;
      TextView independentDate = ViewBindings.findChildViewById(rootView, id);
      if (independentDate == null) {
        break missingId;
      }

      id = R.id.iso_no;
      TextView isoNo = ViewBindings.findChildViewById(rootView, id);
      if (isoNo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.locateonmap;
      Button locateonmap = ViewBindings.findChildViewById(rootView, id);
      if (locateonmap == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.national_animals;
      TextView nationalAnimals = ViewBindings.findChildViewById(rootView, id);
      if (nationalAnimals == null) {
        break missingId;
      }

      id = R.id.national_bird;
      TextView nationalBird = ViewBindings.findChildViewById(rootView, id);
      if (nationalBird == null) {
        break missingId;
      }

      id = R.id.national_dish;
      TextView nationalDish = ViewBindings.findChildViewById(rootView, id);
      if (nationalDish == null) {
        break missingId;
      }

      id = R.id.national_sport;
      TextView nationalSport = ViewBindings.findChildViewById(rootView, id);
      if (nationalSport == null) {
        break missingId;
      }

      id = R.id.population;
      TextView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.temp_in_cc;
      TextView tempInCc = ViewBindings.findChildViewById(rootView, id);
      if (tempInCc == null) {
        break missingId;
      }

      id = R.id.temp_in_ff;
      TextView tempInFf = ViewBindings.findChildViewById(rootView, id);
      if (tempInFf == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null. The arguments are positional, and
      // most are TextView, so swapping two of them would still compile but would bind views to the
      // wrong fields.
      return new ActivityCountriesInfoShowingBinding((ConstraintLayout) rootView, abbrivation,
          admobPlaceHolder, adsContainerLayout, backArrow, cName, callingCode, capitalCity,
          continent, countryname, currency, currencyCode, discription, flag, governmaentType,
          guidelineTop, independentDate, isoNo, linearLayout, linearLayout2, linearLayout3,
          locateonmap, location, nationalAnimals, nationalBird, nationalDish, nationalSport,
          population, scrollView2, shimmerLayout, tempInCc, tempInFf, topTitle);
    }
    // Example: if every view up to discription is found but flag is not, id holds R.id.flag. The
    // message then ends with the full resource name, of the form package:id/flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
