/*
 * Supplies the app's fixed catalogues and wraps the location and camera permission flow. The
 * catalogues are languages with flag icons, suggested-prompt string IDs, nearby-place categories,
 * world-tour tiles, and named places, each place carrying two doubles after its icon. Only the
 * language and prompt lists are stored: they are built once and the same instances are returned on
 * every call, while every other getter builds a new ArrayList each time. For permissions, a check
 * method reports the grant state and a request method passes Dexter's report to a listener class.
 * That listener then calls back into internetRequestConnection or showSettingsDialog here. Both
 * dialog helpers show windows and start activities, so they need a Context that can do both.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.karumi.dexter.Dexter
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.datamodel.NearByItem
import com.live.gps.route.traffic.finder.datamodel.PlacesItem

/**
 * As a Kotlin object this is one instance created on first access, so the two private catalogue
 * lists are built at that moment and kept for the life of the process; the functions hold no other
 * state and need no setup before use.
 */
object DataProvider {
    // Store It Into Variables
    private val languageList = listOf(
        AIBotLanguage("English (English)", R.drawable.united_states_of_america),
        AIBotLanguage("Mandarin Chinese (普通话)", R.drawable.china),
        AIBotLanguage("Hindi (हिन्दी)", R.drawable.india),
        AIBotLanguage("Spanish (Español)", R.drawable.spain),
        AIBotLanguage("French (Français)", R.drawable.france),
        AIBotLanguage("Arabic (العربية)", R.drawable.saudi_arabia),
        AIBotLanguage("Bengali (বাংলা)", R.drawable.bangladesh),
        AIBotLanguage("Portuguese (Português)", R.drawable.portugal),
        AIBotLanguage("Russian (Русский)", R.drawable.russia),
        AIBotLanguage("Japanese (日本語)", R.drawable.japan),
        AIBotLanguage("German (Deutsch)", R.drawable.germany),
        AIBotLanguage("Korean (한국어)", R.drawable.south_korea),
        AIBotLanguage("Italian (Italiano)", R.drawable.italy),
        AIBotLanguage("Turkish (Türkçe)", R.drawable.turkey),
        AIBotLanguage("Urdu (اردو)", R.drawable.pakistan),
        AIBotLanguage("Vietnamese (Tiếng Việt)", R.drawable.vietnam),
        AIBotLanguage("Persian (فارسی)", R.drawable.iran),
        AIBotLanguage("Thai (ไทย)", R.drawable.thailand),
        AIBotLanguage("Polish (Polski)", R.drawable.poland),
        AIBotLanguage("Dutch (Nederlands)", R.drawable.netherlands),
        AIBotLanguage("Greek (Ελληνικά)", R.drawable.greece),
        AIBotLanguage("Czech (Čeština)", R.drawable.czech_republic),
        AIBotLanguage("Swedish (Svenska)", R.drawable.sweden),
        AIBotLanguage("Romanian (Română)", R.drawable.romania),
        AIBotLanguage("Hungarian (Magyar)", R.drawable.hungary),
        AIBotLanguage("Finnish (Suomi)", R.drawable.finland),
        AIBotLanguage("Norwegian (Norsk)", R.drawable.norway),
        AIBotLanguage("Danish (Dansk)", R.drawable.denmark),
        AIBotLanguage("Hebrew (עברית)", R.drawable.israel),
        AIBotLanguage("Tamil (தமிழ்)", R.drawable.sri_lanka),
        AIBotLanguage("Marathi (मराठी)", R.drawable.india),
        AIBotLanguage("Gujarati (ગુજરાતી)", R.drawable.india),
        AIBotLanguage("Punjabi (ਪੰਜਾਬੀ)", R.drawable.india),
        AIBotLanguage("Javanese (Basa Jawa)", R.drawable.indonesia),
        AIBotLanguage("Indonesian (Bahasa Indonesia)", R.drawable.indonesia),
        AIBotLanguage("Filipino (Filipino)", R.drawable.philippines),
        AIBotLanguage("Malay (Bahasa Melayu)", R.drawable.malaysia),
        AIBotLanguage("Swahili (Kiswahili)", R.drawable.kenya),
        AIBotLanguage("Amharic (አማርኛ)", R.drawable.ethiopia),
        AIBotLanguage("Hausa (Hausa)", R.drawable.nigeria),
        AIBotLanguage("Yoruba (Yorùbá)", R.drawable.nigeria),
        AIBotLanguage("Igbo (Asụsụ Igbo)", R.drawable.nigeria),
        AIBotLanguage("Zulu (isiZulu)", R.drawable.south_africa),
        AIBotLanguage("Xhosa (isiXhosa)", R.drawable.south_africa),
        AIBotLanguage("Afrikaans (Afrikaans)", R.drawable.south_africa),
        AIBotLanguage("Somali (Af-Soomaali)", R.drawable.somalia),
        AIBotLanguage("Pashto (پښتو)", R.drawable.afghanistan),
        AIBotLanguage("Kazakh (Қазақ)", R.drawable.kazakhstan),
        AIBotLanguage("Uzbek (Oʻzbek)", R.drawable.uzbekistan),
        AIBotLanguage("Turkmen (Türkmen)", R.drawable.turkmenistan),
        AIBotLanguage("Tajik (Тоҷикӣ)", R.drawable.tajikistan),
        AIBotLanguage("Kyrgyz (Кыргызча)", R.drawable.kyrgyzstan),
        AIBotLanguage("Mongolian (Монгол)", R.drawable.mongolia),
        AIBotLanguage("Georgian (ქართული)", R.drawable.georgia),
        AIBotLanguage("Armenian (Հայերեն)", R.drawable.armenia),
        AIBotLanguage("Azerbaijani (Azərbaycan dili)", R.drawable.azerbaijan),
        AIBotLanguage("Basque (Euskara)", R.drawable.spain),
        AIBotLanguage("Catalan (Català)", R.drawable.spain),
        AIBotLanguage("Galician (Galego)", R.drawable.spain),
        AIBotLanguage("Quechua (Runa Simi)", R.drawable.peru),
        AIBotLanguage("Aymara (Aymar aru)", R.drawable.bolivia),
        AIBotLanguage("Guarani (Avañe'ẽ)", R.drawable.paraguay),
        AIBotLanguage("Haitian Creole (Kreyòl Ayisyen)", R.drawable.haiti),
        AIBotLanguage("Tigrinya (ትግርኛ)", R.drawable.eritrea),
        AIBotLanguage("Fijian (Na Vosa Vakaviti)", R.drawable.fiji),
        AIBotLanguage("Samoan (Gagana Samoa)", R.drawable.samoa),
        AIBotLanguage("Tongan (Lea Faka-Tonga)", R.drawable.tonga),
        AIBotLanguage("Maori (Te Reo Māori)", R.drawable.new_zealand),
        AIBotLanguage("Inuktitut (ᐃᓄᒃᑎᑐᑦ)", R.drawable.canada),
        AIBotLanguage("Cherokee (ᏣᎳᎩ)", R.drawable.united_states_of_america),
        AIBotLanguage("Hmong (Hmoob)", R.drawable.laos),
        AIBotLanguage("Lao (ລາວ)", R.drawable.laos),
        AIBotLanguage("Khmer (ខ្មែរ)", R.drawable.cambodia),
        AIBotLanguage("Sinhalese (සිංහල)", R.drawable.sri_lanka),
        AIBotLanguage("Nepali (नेपाली)", R.drawable.nepal),
        AIBotLanguage("Malagasy (Malagasy)", R.drawable.madagascar),
        AIBotLanguage("Wolof (Wollof)", R.drawable.senegal),
        AIBotLanguage("Kinyarwanda (Ikinyarwanda)", R.drawable.rwanda),
        AIBotLanguage("Kirundi (Ikirundi)", R.drawable.burundi),
        AIBotLanguage("Chichewa (Chinyanja)", R.drawable.malawi),
        AIBotLanguage("Luganda (Luganda)", R.drawable.uganda),
        AIBotLanguage("Bemba (Chibemba)", R.drawable.zambia),
        AIBotLanguage("Shona (ChiShona)", R.drawable.zimbabwe),
        AIBotLanguage("Tswana (Setswana)", R.drawable.botswana),
        AIBotLanguage("Fula (Fulfulde)", R.drawable.mali),
        AIBotLanguage("Bambara (Bamanankan)", R.drawable.mali),
        AIBotLanguage("Mandinka (Mandinka)", R.drawable.gambia),
        AIBotLanguage("Ganda (Luganda)", R.drawable.uganda),
        AIBotLanguage("Oromo (Afaan Oromo)", R.drawable.ethiopia),
        AIBotLanguage("Twi (Twi)", R.drawable.ghana),
        AIBotLanguage("Ewe (Eʋegbe)", R.drawable.ghana),
        AIBotLanguage("Konkani (कोंकणी)", R.drawable.india),
        AIBotLanguage("Assamese (অসমীয়া)", R.drawable.india),
        AIBotLanguage("Maithili (मैथिली)", R.drawable.india),
        AIBotLanguage("Bhojpuri (भोजपुरी)", R.drawable.india),
        AIBotLanguage("Sanskrit (संस्कृतम्)", R.drawable.india),
        AIBotLanguage("Kannada (ಕನ್ನಡ)", R.drawable.india),
        AIBotLanguage("Telugu (తెలుగు)", R.drawable.india),
        AIBotLanguage("Maldivian (ދިވެހި)", R.drawable.maldives),
    )
    // Store Prompts Into Variables
    private val recommendedPrompt = listOf(
        R.string.when_s_the_best_time_to_visit_tokyo,
        R.string.any_good_walking_tours_in_london,
        R.string.what_should_i_visit_in_san_francisco,
        R.string.how_much_is_100_usd_in_euros,
        R.string.is_rome_safe_for_solo_travelers,
        R.string.what_s_the_weather_like_in_sydney_today,
        R.string.show_me_cheap_hotels_in_new_york,
        R.string.what_s_a_good_day_trip_from_milan,
        R.string.how_do_i_say_thank_you_in_spanish,
        R.string.vegetarian_food_options_in_china,
        R.string.solo_travel_tips,
        R.string.what_are_the_top_attractions_in_paris,
        R.string.best_time_to_visit_the_grand_canyon,
        R.string.is_it_safe_to_travel_to_bali,
        R.string.what_are_the_must_see_sights_in_tokyo,
        R.string.how_do_i_get_around_in_london_on_public_transport,
        R.string.what_s_the_currency_in_thailand_and_how_do_i_exchange_money,
        R.string.can_you_recommend_a_good_beach_in_mexico,
        R.string.what_s_the_best_way_to_travel_from_barcelona_to_madrid,
        R.string.what_to_pack_for_a_trip_to_iceland,
        R.string.is_it_possible_to_visit_multiple_european_countries_in_one_trip,
        R.string.what_s_the_best_way_to_travel_around_japan,
        R.string.where_can_i_find_vegan_restaurants_in_berlin,
        R.string.what_s_the_public_transportation_system_like_in_new_york,
        R.string.what_are_the_best_hiking_trails_in_the_swiss_alps,
        R.string.what_are_some_must_try_foods_in_italy,
        R.string.how_do_i_get_from_the_airport_to_my_hotel_in_dubai,
        R.string.what_are_the_best_museums_to_visit_in_amsterdam,
        R.string.can_you_recommend_a_romantic_getaway_in_the_maldives,
        R.string.what_s_the_best_way_to_see_the_northern_lights_in_norway,
        R.string.what_are_the_top_cultural_festivals_in_india,
    )

    /**
     * Returns the first block of nearby-place categories, nine entries from Airports to Bus Stops.
     * The full set is split across this function and the 02 and 03 variants, so a screen that
     * wants every category has to join the three results in order. The labels are string literals
     * rather than resources, so they stay in English whatever the device locale is.
     */
    fun getNearByPlacesData() : List<NearByItem> {
        // A new list is built on each call, so changes a caller makes to one result never reach
        // the next call's result.
        val nearByPlacesDataList = ArrayList<NearByItem>()
        //storing values into list
        nearByPlacesDataList.add(NearByItem("Airports",R.drawable.ic_airport))
        nearByPlacesDataList.add(NearByItem("Ambulances",R.drawable.ic_ambolance))
        nearByPlacesDataList.add(NearByItem("Parks",R.drawable.ic_amusement_park))
        nearByPlacesDataList.add(NearByItem("Aquarium",R.drawable.ic_aquarim))
        nearByPlacesDataList.add(NearByItem("ATMs",R.drawable.ic_atms))
        nearByPlacesDataList.add(NearByItem("Banks",R.drawable.ic_banks))
        nearByPlacesDataList.add(NearByItem("Bars",R.drawable.ic_bar))
        nearByPlacesDataList.add(NearByItem("Bowling Alley",R.drawable.ic_bowling_alley))
        nearByPlacesDataList.add(NearByItem("Bus Stops",R.drawable.ic_busstop))
        return nearByPlacesDataList
    }
    /**
     * Second block of eighteen categories, from Caffe to Petrol Pumps. Near-synonyms such as Caffe
     * and Coffee Shops, or Gas Stations and Petrol Pumps, are separate entries with their own
     * icons; nothing here merges them.
     */
    fun getNearByPlacesData02() : List<NearByItem> {
        val nearByPlacesDataList = ArrayList<NearByItem>()
        //storing values into list
        nearByPlacesDataList.add(NearByItem("Caffe",R.drawable.ic_caffe))
        nearByPlacesDataList.add(NearByItem("Workshops",R.drawable.ic_car_workshop))
        nearByPlacesDataList.add(NearByItem("Casinos",R.drawable.ic_casino))
        nearByPlacesDataList.add(NearByItem("Churches",R.drawable.ic_church))
        nearByPlacesDataList.add(NearByItem("Cinemas",R.drawable.ic_cinema))
        nearByPlacesDataList.add(NearByItem("Coffee Shops",R.drawable.ic_coffe_shop))
        nearByPlacesDataList.add(NearByItem("Currency",R.drawable.ic_currency_converters))
        nearByPlacesDataList.add(NearByItem("Dentists",R.drawable.ic_dentist))
        nearByPlacesDataList.add(NearByItem("Doctors",R.drawable.ic_doctor))
        nearByPlacesDataList.add(NearByItem("Fire Stations",R.drawable.ic_firestation))
        nearByPlacesDataList.add(NearByItem("Gas Stations",R.drawable.ic_gass_station))
        nearByPlacesDataList.add(NearByItem("Hospitals",R.drawable.ic_hospital))
        nearByPlacesDataList.add(NearByItem("Hotels",R.drawable.ic_hotel))
        nearByPlacesDataList.add(NearByItem("Jewellery",R.drawable.ic_jewellery_shop))
        nearByPlacesDataList.add(NearByItem("Museums",R.drawable.ic_meusum))
        nearByPlacesDataList.add(NearByItem("Mosques",R.drawable.ic_mosque))
        nearByPlacesDataList.add(NearByItem("Beauty Parler",R.drawable.ic_parler))
        nearByPlacesDataList.add(NearByItem("Petrol Pumps",R.drawable.ic_petrol_pump))

        return nearByPlacesDataList
    }
    /**
     * Third and last block, eleven categories from Pharmacies to Zoo, so the three blocks together
     * give 9 + 18 + 11 = 38 categories.
     */
    fun getNearByPlacesData03() : List<NearByItem> {
        val nearByPlacesDataList = ArrayList<NearByItem>()
        //storing values into list
        nearByPlacesDataList.add(NearByItem("Pharmacies",R.drawable.ic_pharmacy))
        nearByPlacesDataList.add(NearByItem("Railways",R.drawable.ic_railways))
        nearByPlacesDataList.add(NearByItem("Rescue Centers",R.drawable.ic_rescu_center))
        nearByPlacesDataList.add(NearByItem("Schools",R.drawable.ic_school))
        nearByPlacesDataList.add(NearByItem("Shoe Shop",R.drawable.ic_shoe_shop))
        nearByPlacesDataList.add(NearByItem("Shopping",R.drawable.ic_shopping_market))
        nearByPlacesDataList.add(NearByItem("Snookers",R.drawable.ic_snooker))
        nearByPlacesDataList.add(NearByItem("Stadiums",R.drawable.ic_stadium))
        nearByPlacesDataList.add(NearByItem("Temples",R.drawable.ic_temple))
        nearByPlacesDataList.add(NearByItem("Universities",R.drawable.ic_university))
        nearByPlacesDataList.add(NearByItem("Zoo",R.drawable.ic_zoo))

        return nearByPlacesDataList
    }

    /**
     * Builds the six world-tour tiles, each from a title string ID, an icon drawable, a subtitle
     * string ID and a color resource, in that argument order. The titles correspond to getters
     * further down: seven wonders, famous places, famous airports, top deserts, beautiful rivers
     * and largest stadiums. Nothing in this object links a tile to its getter, so the caller has
     * to make that mapping, and a new tile needs a matching list getter as well.
     */
    fun getWorldTour() : List<WorldTourItem> {
        val worldTourList = ArrayList<WorldTourItem>()
        worldTourList.add(WorldTourItem(R.string.seven_wonders,R.drawable.saven_wonder_icon,R.string.marvels_of_the_world,R.color.Seven_Wonders_color))
        worldTourList.add(WorldTourItem(R.string.famous_places,R.drawable.famous_places_icon,R.string.icons_of_culture_and_history,R.color.Famous_Places_color))
        worldTourList.add(WorldTourItem(R.string.famous_airport,R.drawable.famous_airport_icon,R.string.global_hubs_endless_journeys,R.color.Famous_Airport_color))
        worldTourList.add(WorldTourItem(R.string.top_deserts,R.drawable.top_deserts_icon,R.string.vast_dry_and_stunning,R.color.Top_Deserts_color))
        worldTourList.add(WorldTourItem(R.string.beautiful_rivers,R.drawable.beautyful_rivers_icon,R.string.nature_s_flowing_wonders,R.color.Beautiful_Rivers_color))
        worldTourList.add(WorldTourItem(R.string.largest_stadiums,R.drawable.largest_stadiums_icon,R.string.epic_venues_grand_events,R.color.Largest_Stadiums_color))
        return worldTourList
    }

    /**
     * Each PlacesItem here, as in every place getter below, gets a display name, an icon drawable
     * and two doubles. This list holds nine airports in fixed display order.
     */
    fun getFamousAirports(): List<PlacesItem>{
        val famousAirportsList = ArrayList<PlacesItem>()
        famousAirportsList.add(PlacesItem("Singapore Changi Airport", R.drawable.icon_singapore_changi_airport, 1.3386235, 103.9826737))
        famousAirportsList.add(PlacesItem("Haneda Airport", R.drawable.icon_haneda_airport, 35.5446131, 139.7684543))
        famousAirportsList.add(PlacesItem("Hamad International Airport", R.drawable.icon_hamad_international_airport, 25.2576093, 51.6151339))
        famousAirportsList.add(PlacesItem("Incheon Airport", R.drawable.icon_incheon_airport, 37.4602, 126.4407))
        famousAirportsList.add(PlacesItem("Munich International Airport", R.drawable.icon_munich_international_airport, 48.351, 11.7764))
        famousAirportsList.add(PlacesItem("Hong Kong International Airport", R.drawable.icon_hong_kong_international_airport, 22.308, 113.9185))
        famousAirportsList.add(PlacesItem("Narita International Airport", R.drawable.icon_narita_international_airpor, 35.7761143, 140.386494))
        famousAirportsList.add(PlacesItem("Dubai Internatinal Airport", R.drawable.icon_dubai_internatinal_airport, 25.2566932, 55.3643178))
        famousAirportsList.add(PlacesItem("Beijing Daxing International Airport", R.drawable.icon_beijin_daxing_international_airport, 39.5098, 116.4105))
        return famousAirportsList
    }
    /**
     * Nine deserts. Several entries pass negative doubles, e.g. Patagonian Desert gives
     * -41.4286532 and -68.3616479, so whatever consumes these values has to accept signed numbers
     * in both positions.
     */
    fun getTopDeserts(): List<PlacesItem>{
        val topDesertList = ArrayList<PlacesItem>()
        topDesertList.add(PlacesItem("Antartica Desert", R.drawable.icon_antartica_desert, -69.0067472, 39.578125))
        topDesertList.add(PlacesItem("Arctic Desert", R.drawable.icon_arctic_desert, 67.6399157, 53.0401715))
        topDesertList.add(PlacesItem("Sahara Desert", R.drawable.icon_sahara_desert, 18.2246841, 30.74209))
        topDesertList.add(PlacesItem("Australian Desert", R.drawable.icon_australian_desert, -24.5319215, 139.564145))
        topDesertList.add(PlacesItem("Arabian Desert", R.drawable.icon_arabian_desert, 21.7434999, 45.6763443))
        topDesertList.add(PlacesItem("Gobi Desert", R.drawable.icon_gobi_desert, 43.5592034, 105.5812732))
        topDesertList.add(PlacesItem("Kalahari Desert", R.drawable.icon_kalahari_desert, -23.0, 22.0))
        topDesertList.add(PlacesItem("Patagonian Desert", R.drawable.icon_patagonian_desert, -41.4286532, -68.3616479))
        topDesertList.add(PlacesItem("Sonoran Desert", R.drawable.icon_sonoran_desert, 32.9709675, -112.7176269))
        return topDesertList
    }

    /**
     * Nine rivers. Like every other PlacesItem, each river is reduced to a single pair of doubles,
     * so a river is represented by one point.
     */
    fun getBeautifulRivers() : List<PlacesItem> {
        val beautifulRiversList = ArrayList<PlacesItem>()
        beautifulRiversList.add(PlacesItem("Amazon River", R.drawable.icon_amazon_river, -2.044572, -61.5598483))
        beautifulRiversList.add(PlacesItem("Yangtze River", R.drawable.icon_yangtze_river, 29.5230095, 112.7850473))
        beautifulRiversList.add(PlacesItem("Mississippi River", R.drawable.icon_mississippi_river, 29.6159009, -89.8921149))
        beautifulRiversList.add(PlacesItem("Irtysh River", R.drawable.icon_irtysh_river, 53.3200441, 75.5481593))
        beautifulRiversList.add(PlacesItem("Hudson River", R.drawable.icon_hudson_river, 42.3767207, -73.7934241))
        beautifulRiversList.add(PlacesItem("Spree River", R.drawable.icon_spree_river, 52.4484286, 13.5746898))
        beautifulRiversList.add(PlacesItem("Kenai River", R.drawable.icon_kenai_river, 60.5454299, -151.2665862))
        beautifulRiversList.add(PlacesItem("Douro River", R.drawable.icon_douro_river, 41.5012768, -5.5122932))
        beautifulRiversList.add(PlacesItem("Danube River", R.drawable.icon_danube_river, 46.3198123, 18.9138929))
        return beautifulRiversList
    }

    /**
     * Nine stadiums in hand-written order; the list is not sorted by any value, so callers that
     * need a particular order must sort it themselves.
     */
    fun getLargestStadium() : List<PlacesItem> {
        val largestStadiumList = ArrayList<PlacesItem>()
        largestStadiumList.add(PlacesItem("Michigan Stadium", R.drawable.icon_michigan_stadium, 42.2659045, -83.7484987))
        largestStadiumList.add(PlacesItem("Notre Dame Stadium", R.drawable.icon_notre_dame_stadium, 41.6983762, -86.2347531))
        largestStadiumList.add(PlacesItem("Socder City", R.drawable.icon_socder_ity, -26.2348, 27.9826))
        largestStadiumList.add(PlacesItem("San Siro", R.drawable.icon_san_siro, 45.4772731, 9.1232529))
        largestStadiumList.add(PlacesItem("Santiago Bernabeu", R.drawable.icon_santiago_bernabeu, 40.4535001, -3.6881408))
        largestStadiumList.add(PlacesItem("Melbourne Cricket Stadium", R.drawable.icon_melbourne_cricket_stadium, -37.8207289, 144.9836185))
        largestStadiumList.add(PlacesItem("Adelaide Oval", R.drawable.icon_adelaide_oval, -34.9155163, 138.5961146))
        largestStadiumList.add(PlacesItem("Lords Cricket Ground", R.drawable.icon_lords_cricket_ground, 51.529968, -0.1736889))
        largestStadiumList.add(PlacesItem("HPCA Stadium", R.drawable.icon_hpca_stadium, 32.1976951, 76.3259938))
        return largestStadiumList
    }

    /**
     * Despite the name this returns eight entries, Taj Mahal through The City of Petra, so callers
     * should size by the list rather than assume seven.
     */
    fun getSevenWonders() : List<PlacesItem> {
        val sevenWondersList = ArrayList<PlacesItem>()
        // Taj Mahal and The Colosseum appear again in getFamousPlaces with identical values. The
        // Machu Picchu also appears there, but with -13.1631399, -72.5449847 against -13.1746694,
        // -72.5420891 here, so one name can map to two points depending on which list it came
        // from.
        sevenWondersList.add(PlacesItem("Taj Mahal", R.drawable.icon_taj_mahal, 27.17337686928122, 78.04210071730031))
        sevenWondersList.add(PlacesItem("Great Pyramid of Giza", R.drawable.icon_great_pyramid, 29.9815562, 31.1335999))
        sevenWondersList.add(PlacesItem("Chichen Itza", R.drawable.icon_chichen_itza, 20.6835067, -88.5683704))
        sevenWondersList.add(PlacesItem("The Colosseum", R.drawable.icon_colosseum, 41.8891421, 12.4927089))
        sevenWondersList.add(PlacesItem("Christ The Redeemer", R.drawable.icon_christ_redmeer, -22.9523483, -43.2099733))
        sevenWondersList.add(PlacesItem("The Great Wall of China", R.drawable.icon_great_wall_china, 40.44816132375485, 116.55389277791168))
        sevenWondersList.add(PlacesItem("The Machu Picchu", R.drawable.icon_machu_picchu, -13.1746694, -72.5420891))
        sevenWondersList.add(PlacesItem("The City of Petra", R.drawable.icon_city_petra, 30.3285, 35.4444))
        return sevenWondersList
    }

        /**
         * The largest list, twenty-eight landmarks in fixed order, with no de-duplication against
         * the other getters. Even within this list, Sydney Opera House and Opera Sydney are
         * separate entries with different icons. Their values differ only from the fourth decimal
         * place: -33.8562355 vs -33.8568, and 151.215449 vs 151.2153.
         */
        fun getFamousPlaces(): List<PlacesItem> {
        val famousPlacesList = ArrayList<PlacesItem>()
        famousPlacesList.add(PlacesItem("Acropolis of Athens", R.drawable.icon_acropolis_athens, 37.9715, 23.7257))
        famousPlacesList.add(PlacesItem("Big Ben", R.drawable.icon_big_ben, 51.5008249, -0.1241619))
        famousPlacesList.add(PlacesItem("Brandenburg Gate", R.drawable.icon_brandenburg_gate, 52.5158671, 13.3773039))
        famousPlacesList.add(PlacesItem("Burj Khalifa", R.drawable.icon_burj_khalifa, 25.1969833, 55.2742714))
        famousPlacesList.add(PlacesItem("Centre Georges Pompidou", R.drawable.icon_centre_georges_pompidou, 48.8606, 2.3522))
        famousPlacesList.add(PlacesItem("Eiffel Tower", R.drawable.icon_eiffel_tower, 48.8587255, 2.2937915))
        famousPlacesList.add(PlacesItem("Kinderdijk Windmills", R.drawable.icon_kinderdijk_windmills, 51.8884, 4.6369))
        famousPlacesList.add(PlacesItem("London Eye", R.drawable.icon_london_eye, 51.503324, -0.119543))
        famousPlacesList.add(PlacesItem("Louvre", R.drawable.icon_louvre, 48.8602579, 2.3384857))
        famousPlacesList.add(PlacesItem("Notre Dame De Paris", R.drawable.icon_notre_dame_de_paris, 48.8535184, 2.3487424))
        famousPlacesList.add(PlacesItem("Mount Fuji", R.drawable.icon_mount_fuji, 35.3678782, 138.7374072))
        famousPlacesList.add(PlacesItem("Kaabah", R.drawable.icon_kaabah, 21.4223759, 39.8265958))
        famousPlacesList.add(PlacesItem("Roman Forum", R.drawable.icon_roman_forum, 41.8923076, 12.4858669))
        famousPlacesList.add(PlacesItem("Sagrada Familia", R.drawable.icon_sagrada_familia, 41.4039785, 2.1753055))
        famousPlacesList.add(PlacesItem("Saint Basils Cathedral", R.drawable.icon_saint_basils_cathedral, 55.7525, 37.6231))
        famousPlacesList.add(PlacesItem("Statue of Liberty", R.drawable.icon_statue_liberty, 40.6954605, -74.0425105))
        famousPlacesList.add(PlacesItem("Stonehenge", R.drawable.icon_stonehenge, 51.1780576, -1.8263616))
        famousPlacesList.add(PlacesItem("Yellow Stone", R.drawable.icon_yellow_stone, 44.4620312, -110.6423114))
        // Same name, drawable and doubles as the entry in getSevenWonders, so a caller that merges
        // the two lists sees this place twice unless it de-duplicates by name.
        famousPlacesList.add(PlacesItem("The Colosseum", R.drawable.icon_colosseum, 41.8891421, 12.4927089))
        famousPlacesList.add(PlacesItem("The Machu Picchu", R.drawable.icon_machu_picchu, -13.1631399, -72.5449847))
        famousPlacesList.add(PlacesItem("Tower Bridge", R.drawable.icon_tower_bridge, 51.5041358, -0.0757508))
        famousPlacesList.add(PlacesItem("Tower of London", R.drawable.icon_tower_london, 51.5081, -0.0759))
        famousPlacesList.add(PlacesItem("Sydney Opera House", R.drawable.icon_sydney_opera_house, -33.8562355, 151.215449))
        famousPlacesList.add(PlacesItem("Taj Mahal", R.drawable.icon_taj_mahal, 27.17337686928122, 78.04210071730031))
        famousPlacesList.add(PlacesItem("Tower of Pisa", R.drawable.ic_pisa_tower, 43.7226921, 10.3963316))
        famousPlacesList.add(PlacesItem("Opera Sydney", R.drawable.ic_opera_sydeny, -33.8568, 151.2153))
        famousPlacesList.add(PlacesItem("Madrid Palace", R.drawable.ic_madrid, 40.4174805, -3.7148614))
        famousPlacesList.add(PlacesItem("Burj Al Arab", R.drawable.ic_burj_al_arab, 25.1411766, 55.18534842))
        return famousPlacesList
    }

    /**
     * Twenty-one USA sights, not in alphabetical order (Disney World comes before Disney Animal
     * Kingdom). Statue of Liberty and Yellow Stone also exist in getFamousPlaces, but with
     * different doubles. For Statue of Liberty that is 40.6892494, -74.0445004 here against
     * 40.6954605, -74.0425105 there, so matching entries across lists by value fails even when the
     * names agree.
     */
    fun getUsaPanorama(): List<PlacesItem> {
        val usaPanorama = ArrayList<PlacesItem>()
        usaPanorama.add(PlacesItem("Anteope Canyon", R.drawable.icon_antelope_canyon, 36.9352201, -111.4245015))
        usaPanorama.add(PlacesItem("Arches National Park", R.drawable.icon_arches_national_park, 38.7331, -109.5925))
        usaPanorama.add(PlacesItem("Bellagio Hotel and Casino", R.drawable.icon_bellagio_hotel_casino, 36.1118914, -115.1774152))
        usaPanorama.add(PlacesItem("Disney World", R.drawable.icon_disney_world, 28.3771857, -81.57074))
        usaPanorama.add(PlacesItem("Disney Animal Kingdom", R.drawable.icon_disney_animal_kingdom, 28.3581929, -81.5903039))
        usaPanorama.add(PlacesItem("Florida Keys", R.drawable.icon_florida_keys, 25.1459885, -80.3970642))
        usaPanorama.add(PlacesItem("Golden Gate Bridge", R.drawable.icon_golden_gate_bridge, 37.8152833, -122.4778345))
        usaPanorama.add(PlacesItem("Grand Canyon", R.drawable.icon_grand_canyon, 36.1069258, -112.1129484))
        usaPanorama.add(PlacesItem("Grand Teton National Park", R.drawable.icon_grand_teton_national_park, 43.7904282, -110.6817627))
        usaPanorama.add(PlacesItem("Lake Tahoe", R.drawable.icon_lake_tahoe, 38.957103, -120.0925195))
        usaPanorama.add(PlacesItem("Magic Kingdom Park", R.drawable.icon_magic_kingdom_park, 28.4190418, -81.5811983))
        usaPanorama.add(PlacesItem("Maui", R.drawable.icon_maui, 20.5832383, -156.4116783))
        usaPanorama.add(PlacesItem("Monument Valley", R.drawable.icon_monument_velley, 36.9669045, -110.0796445))
        usaPanorama.add(PlacesItem("Redwood National and State Parks", R.drawable.icon_redwood_national_park, 41.4017156, -124.041711))
        usaPanorama.add(PlacesItem("Sanibel Island", R.drawable.icon_sanibel_island, 26.4439572, -82.11148))
        usaPanorama.add(PlacesItem("South Beach", R.drawable.icon_south_beach, 25.7825563, -80.1340734))
        usaPanorama.add(PlacesItem("Statue of Liberty", R.drawable.icon_statue_liberty, 40.6892494, -74.0445004))
        usaPanorama.add(PlacesItem("The Metropolitan Museum of Art", R.drawable.icon_metropolitan_museum_art, 40.7794366, -73.963244))
        usaPanorama.add(PlacesItem("Waikiki Beach", R.drawable.icon_waikiki_beach, 21.2791525, -157.8310127))
        usaPanorama.add(PlacesItem("Yellow Stone", R.drawable.icon_yellow_stone, 44.428, -110.5885))
        usaPanorama.add(PlacesItem("Yosemite", R.drawable.icon_yosemite, 37.8651011, -119.5383294))
        return usaPanorama
    }

    /**
     * Sixteen Thailand sights in hand-written order.
     */
    fun getThailandPanorama(): List<PlacesItem>{
        val thailandPanorama = ArrayList<PlacesItem>()
        thailandPanorama.add(PlacesItem("Ayutthaya", R.drawable.icon_ayutthaya, 14.3557497, 100.5581352))
        thailandPanorama.add(PlacesItem("Chiang Rai", R.drawable.icon_chiang_rai, 19.8241752, 99.7638221))
        thailandPanorama.add(PlacesItem("Grand Palace", R.drawable.icon_grand_palace, 13.7499, 100.4916))
        thailandPanorama.add(PlacesItem("Sukhothai", R.drawable.icon_sukhothai, 17.0076, 99.8264))
        thailandPanorama.add(PlacesItem("Koh Lanta Island", R.drawable.icon_koh_lanta_island, 7.6244, 99.0792))
        thailandPanorama.add(PlacesItem("MBK Center", R.drawable.icon_mbk_center, 13.7448, 100.5300))
        thailandPanorama.add(PlacesItem("Phang Nga Bay", R.drawable.icon_phang_nga_bay, 8.2446, 98.5635))
        thailandPanorama.add(PlacesItem("Pai", R.drawable.icon_pai, 19.3582, 98.4405))
        thailandPanorama.add(PlacesItem("Phi Phi Island", R.drawable.icon_phi_phi_island, 7.7407, 98.7784))
        thailandPanorama.add(PlacesItem("Railay Beach", R.drawable.icon_railay_beach, 8.0117, 98.8378))
        // Koh Phi Phi repeats the exact values of Phi Phi Island above (7.7407, 98.7784) under a
        // different name and icon, so the two entries resolve to the same point.
        thailandPanorama.add(PlacesItem("Koh Phi Phi", R.drawable.icon_koh_phi_phi, 7.7407, 98.7784))
        thailandPanorama.add(PlacesItem("Erawan Falls", R.drawable.icon_erawan_falls, 14.3686, 99.1440))
        thailandPanorama.add(PlacesItem("Ao Nang", R.drawable.icon_ao_nang, 8.0415, 98.8366))
        thailandPanorama.add(PlacesItem("Hua Hin Beach", R.drawable.icon_hua_hin_beach, 12.5696, 99.9626))
        // Prasat Hin and Phimai below are nearly the same point: 15.2200, 102.4942 against
        // 15.2207, 102.4862.
        thailandPanorama.add(PlacesItem("Prasat Hin", R.drawable.icon_prasat_hin, 15.2200, 102.4942))
        thailandPanorama.add(PlacesItem("Phimai", R.drawable.icon_phimai, 15.2207, 102.4862))
        return thailandPanorama
    }

    /**
     * Eighteen India sights. This list happens to be alphabetical by name while the USA and
     * Thailand lists are not, so nothing about the getters guarantees a sorted order.
     */
    fun getIndianPanorama(): List<PlacesItem>{
        val indianPanorama = ArrayList<PlacesItem>()
        indianPanorama.add(PlacesItem("Ajanta Ellora Caves", R.drawable.icon_ajanta_ellora_caves, 20.5329, 75.7502))
        indianPanorama.add(PlacesItem("Amber Palace", R.drawable.icon_amber_palace, 26.9855, 75.8513))
        indianPanorama.add(PlacesItem("Dudhsagar Falls", R.drawable.icon_dudhsagar_falls, 15.3144, 74.3143))
        indianPanorama.add(PlacesItem("Gangtok", R.drawable.icon_gangtok, 27.3314, 88.6138))
        indianPanorama.add(PlacesItem("Goa Beach", R.drawable.icon_goa_beach, 15.6631, 73.7419))
        indianPanorama.add(PlacesItem("Hampi", R.drawable.icon_hampi, 15.3350, 76.4600))
        indianPanorama.add(PlacesItem("Hava Mahal", R.drawable.icon_hava_mahal, 26.9239, 75.8267))
        indianPanorama.add(PlacesItem("Kerala Backwaters", R.drawable.icon_kerala_backwaters, 9.8931, 76.36734))
        indianPanorama.add(PlacesItem("Lake Pichola", R.drawable.icon_lake_pichola, 24.5720, 73.6790))
        indianPanorama.add(PlacesItem("Lotus Temple", R.drawable.icon_lotus_temple, 28.5535, 77.2588))
        indianPanorama.add(PlacesItem("Madurai", R.drawable.icon_madurai, 9.9252, 78.1198))
        indianPanorama.add(PlacesItem("Mysore Palace", R.drawable.icon_mysore_palace, 12.3052, 76.6552))
        indianPanorama.add(PlacesItem("Qutub Minar", R.drawable.icon_qutub_minar, 28.5245, 77.1855))
        indianPanorama.add(PlacesItem("Rohtang Pass", R.drawable.icon_rohtang_pass, 32.3716, 77.2466))
        indianPanorama.add(PlacesItem("Shimla", R.drawable.icon_shimla, 31.1048, 77.1734))
        indianPanorama.add(PlacesItem("Tea Garden", R.drawable.icon_tea_garden, 27.0360, 88.2627))
        indianPanorama.add(PlacesItem("Tirupati", R.drawable.icon_tirupati, 13.6288, 79.4192))
        indianPanorama.add(PlacesItem("Valley of Flower", R.drawable.icon_valley_of_flower, 30.7280, 79.6053))
        return indianPanorama
    }

    /**
     * Seventeen Pakistan sights. Sheesh Mahal, Badshai Masjid and Minar e Pakistan all fall within
     * 0.005 of each other in both doubles (31.5898, 74.3131; 31.5880, 74.3107; 31.5925, 74.3095).
     */
    fun getPakistanPanorama(): List<PlacesItem>{
        val pakistanPanorama = ArrayList<PlacesItem>()
        pakistanPanorama.add(PlacesItem("Attabad Lake", R.drawable.icon_attabad_lake, 36.3190, 74.8653))
        pakistanPanorama.add(PlacesItem("Faisal Masjid", R.drawable.icon_faisal_masjid, 33.7295, 73.0372))
        pakistanPanorama.add(PlacesItem("Mazar e Quaid", R.drawable.icon_mazar_quaid, 24.8746, 67.0395))
        pakistanPanorama.add(PlacesItem("Lulusar Lake", R.drawable.icon_lulusar_lake, 35.0806, 73.9336))
        pakistanPanorama.add(PlacesItem("Mahodand Lake", R.drawable.icon_mahodand_lake, 35.7139, 72.6510))
        pakistanPanorama.add(PlacesItem("Margalla Hills", R.drawable.icon_margalla_hills, 33.7439, 73.0228))
        pakistanPanorama.add(PlacesItem("Minar e Pakistan", R.drawable.icon_minar_pakistan, 31.5925, 74.3095))
        pakistanPanorama.add(PlacesItem("Mohenjodaro", R.drawable.icon_mohenjodaro, 27.3243, 68.1357))
        pakistanPanorama.add(PlacesItem("Lake Saiful Maluk", R.drawable.icon_lake_saiful_maluk, 34.8762, 73.6934))
        pakistanPanorama.add(PlacesItem("Shalimar Bagh", R.drawable.icon_shalimar_bagh, 31.5862, 74.3822))
        pakistanPanorama.add(PlacesItem("Shangrila Resort", R.drawable.icon_shangrila_resort, 35.4206, 75.4539))
        pakistanPanorama.add(PlacesItem("Sheesh Mahal", R.drawable.icon_sheesh_mahal, 31.5898, 74.3131))
        pakistanPanorama.add(PlacesItem("Siri Paye", R.drawable.icon_siri_paye, 34.6035, 73.4870))
        pakistanPanorama.add(PlacesItem("Ushu Forest", R.drawable.icon_ushu_forest, 35.492033, 72.520483))
        pakistanPanorama.add(PlacesItem("Kumrat Valley", R.drawable.icon_kumrat_valley, 35.5607, 72.2008))
        pakistanPanorama.add(PlacesItem("Badshai Masjid", R.drawable.icon_badshai_masjid, 31.5880, 74.3107))
        pakistanPanorama.add(PlacesItem("White Palace", R.drawable.icon_white_palace, 34.6632, 72.3449))
        return pakistanPanorama
    }

    /**
     * Seventeen Iran sights. Chehel Sotoun, Esfahan and Naqsh e Jahan Square sit within about
     * 0.012 of each other in both doubles.
     */
    fun getIranPanorama(): List<PlacesItem>{
        val iranPanorama = ArrayList<PlacesItem>()
        iranPanorama.add(PlacesItem("Chehel Sotoun", R.drawable.icon_chehel_sotoun, 32.6574, 51.6718))
        iranPanorama.add(PlacesItem("Chogha Zanbil", R.drawable.icon_chogha_zanbil, 32.0091, 48.5216))
        iranPanorama.add(PlacesItem("Esfahan", R.drawable.icon_esfahan, 32.6539, 51.6660))
        iranPanorama.add(PlacesItem("Eram Garden", R.drawable.icon_eram_garden, 29.6359, 52.5254))
        iranPanorama.add(PlacesItem("Jewellery Museum", R.drawable.icon_jewellery_museum, 35.6839, 51.4181))
        iranPanorama.add(PlacesItem("Kandovan", R.drawable.icon_kandovan, 37.7948, 46.2488))
        iranPanorama.add(PlacesItem("Kashan", R.drawable.icon_kashan, 33.9850, 51.4100))
        iranPanorama.add(PlacesItem("Naqsh e Rustam", R.drawable.icon_naqsh_rustam, 29.9887, 52.8746))
        iranPanorama.add(PlacesItem("National Museum", R.drawable.icon_national_museum, 35.6870, 51.4145))
        iranPanorama.add(PlacesItem("Qom", R.drawable.icon_qom, 34.6416, 50.8746))
        iranPanorama.add(PlacesItem("Tomb of Hafez", R.drawable.icon_tomb_hafez, 29.6257, 52.5585))
        iranPanorama.add(PlacesItem("Takht e Jamshid", R.drawable.icon_takht_jamshid, 29.9355, 52.8916))
        iranPanorama.add(PlacesItem("Amir Chakhmaq Square", R.drawable.icon_amir_chakhmaq_square, 31.8934, 54.3700))
        iranPanorama.add(PlacesItem("Milad Tower", R.drawable.icon_milad_tower, 35.7448, 51.3753))
        iranPanorama.add(PlacesItem("Babak Fort", R.drawable.icon_babak_fort, 38.8367, 46.9817))
        iranPanorama.add(PlacesItem("Naqsh e Jahan Square", R.drawable.icon_naqsh_jahan_square, 32.6573, 51.6775))
        // The display name and the drawable name differ here, so the resource can't be found by
        // searching for the label.
        iranPanorama.add(PlacesItem("Qaleh Rudkhan", R.drawable.icon_qaleh_kudkhan, 37.0772, 49.2512))
        return iranPanorama
    }

    /**
     * Sixteen Bangladesh sights. Labels and drawable names are set independently, e.g. "Coxs Bazar
     * Jaflong" uses icon_coxs_bazar_zaflong, so editing a label needs no resource rename.
     */
    fun getBangladeshPanorama(): List<PlacesItem> {
        val bangladeshPanorama = ArrayList<PlacesItem>()
        bangladeshPanorama.add(PlacesItem("Ahsan Manzil Bagerhat", R.drawable.icon_ahsan_manzil_bagerhat, 23.708596, 90.406002))
        bangladeshPanorama.add(PlacesItem("Bandarban", R.drawable.icon_bandarban, 22.1936, 92.2187))
        bangladeshPanorama.add(PlacesItem("Coxs Bazar Jaflong", R.drawable.icon_coxs_bazar_zaflong, 21.439464, 92.007732))
        bangladeshPanorama.add(PlacesItem("Kuakata Sea Beach", R.drawable.icon_kuakata_sea_beach, 21.8031, 90.1823))
        bangladeshPanorama.add(PlacesItem("Lalbagh Fort", R.drawable.icon_lalbagh_fort, 23.7189, 90.3882))
        bangladeshPanorama.add(PlacesItem("Nafa Khum", R.drawable.icon_nafa_khum, 21.7203, 92.5342))
        bangladeshPanorama.add(PlacesItem("Nilachal Bandarban", R.drawable.icon_nilachal_bandarban, 22.1768, 92.2022))
        bangladeshPanorama.add(PlacesItem("Paharpur", R.drawable.icon_paharpur, 25.0311, 88.9769))
        bangladeshPanorama.add(PlacesItem("Rangamati", R.drawable.icon_rangamati, 22.6533, 92.1789))
        bangladeshPanorama.add(PlacesItem("Saint Martin", R.drawable.icon_saint_martin, 20.6237, 92.3234))
        bangladeshPanorama.add(PlacesItem("Shaheed Minar", R.drawable.icon_shaheed_minar, 23.7272, 90.3966))
        bangladeshPanorama.add(PlacesItem("SMR Novo Theatre", R.drawable.icon_smr_novo_theatre, 23.7638, 90.3873))
        bangladeshPanorama.add(PlacesItem("Srimangal", R.drawable.icon_srimangal, 24.3065, 91.7296))
        bangladeshPanorama.add(PlacesItem("Puthia Rajbari Complex", R.drawable.icon_puthia_rajbari_complex, 24.3631, 88.8365))
        bangladeshPanorama.add(PlacesItem("Sonadia Island", R.drawable.icon_sonadia_island, 21.5019, 91.8922))
        bangladeshPanorama.add(PlacesItem("Baliati Palace", R.drawable.icon_baliati_palace, 23.9947, 90.0424))
        return bangladeshPanorama
    }


    /**
     * Returns the same immutable list on every call, built once from the languageList literal;
     * each entry pairs an "English (native)" label with a flag drawable. Flags repeat: India's
     * flag is used for Hindi, Marathi, Gujarati, Punjabi and several more, and Spain's for
     * Spanish, Basque, Catalan and Galician. Only the label tells entries apart, never the icon.
     */
    fun getLanguageList() = languageList

    /**
     * Returns string resource IDs rather than text, so each one must be resolved with getString to
     * give a localized prompt. Like the language list, it is one shared immutable instance in the
     * literal's order.
     */
    fun getRecommendedPrompt() = recommendedPrompt

    /**
     * Checks only ACCESS_FINE_LOCATION. A user who granted only approximate (coarse) location
     * therefore gets false here, even though requestLocationPermission asks for both.
     */
    fun checkIsPermissionEnable(context: Context): Boolean {
        return (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }
     /**
      * Requests fine and coarse location together through Dexter and passes the combined report to
      * DataProviderLocationPermissionListener, which shows any follow-up dialog. The error
      * listener is empty, so Dexter errors are dropped without any callback. onSameThread delivers
      * the listener callbacks on the thread that called check, so calling this from the main
      * thread keeps those dialogs on the UI thread.
      */
     fun requestLocationPermission(activity: Context) {
        Dexter.withContext(activity)
            .withPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .withListener(DataProviderLocationPermissionListener(activity))
            .withErrorListener { }
            .onSameThread()
            .check()
    }
    /**
     * Returns true only when both the GPS and the network providers are enabled. For example, with
     * GPS on and network off, locationGPS = true and network = false, so !true || !false is true
     * and the result is false. It says nothing about permission, so checkIsPermissionEnable is
     * also needed before location can be read.
     */
    fun checkLocationEnable(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationGPS =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Both the GPS and the network provider have to be enabled
        return if (!locationGPS || !network) {
            false
        } else {
            true
        }
    }
    /**
     * Shows the custom permission dialog, with its text chosen by an exact, case-sensitive match
     * on permissionType; only "camera" and "turn On Location" have their own text. Any other
     * string, including the "location" passed by DataProviderLocationPermissionListener, keeps
     * whatever text and animation the layout declares. For such a string, the settings button
     * takes the app-details branch.
     */
    fun showSettingsDialog(context: Context, permissionType: String){
        // Inflated with no parent because the dialog window becomes its container, so layout
        // parameters declared on the layout's root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_permission_dialog, null)
        // Not cancelable, so Back and taps outside the dialog do nothing; it closes only through
        // the cancel or settings buttons wired below.
        val alertDialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
        val header = view.findViewById<TextView >(R.id.dialogNickName)
        val contentView = view.findViewById<TextView>(R.id.dialogUserId)
        val cancelButton = view.findViewById<TextView>(R.id.dialogCancelButton)
        val settingsButton = view.findViewById<Button>(R.id.settingButton)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation)

        // Only the camera branch swaps the Lottie animation; the location branch changes the two
        // texts but keeps the layout's own animation.
        if (permissionType == "camera"){
            header.text = context.getString(R.string.require_camera_permission)
            contentView.text = context.getString(R.string.camera_permission_description)
            animationView.setAnimation(R.raw.camera_permission)
        }else if (permissionType == "turn On Location"){
            header.text = context.getString(R.string.enable_your_location)
            contentView.text = context.getString(R.string.enable_location_for_smart_navigation_and_realtime_updates)
        }
        // Cancel only dismisses; no result goes back to the caller, so the caller is not told the
        // user declined.
        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        // The dialog is dismissed before settings are launched, so it is not still showing over
        // the screen when the user comes back.
        settingsButton.setOnClickListener {
            alertDialog.dismiss()
            if (permissionType == "turn On Location"){
                alertDialog.dismiss()
                // ACTION_LOCATION_SOURCE_SETTINGS opens the system page where location itself is
                // switched on, rather than the per-app permission page.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }else{
                // Every other type goes to this app's own details screen, addressed by a
                // package-scheme URI built from the app's package name. That screen is where a
                // permanently denied permission can still be turned on.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }
        }
        // Transparent window background, so only the custom layout's own background shows instead
        // of the default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }
    /**
     * Shows a plain, non-cancelable no-internet alert with English literal strings. The labels are
     * swapped against the usual roles: the positive slot says Cancel and only dismisses, while the
     * negative slot says Enable and opens settings. Their on-screen positions therefore follow the
     * theme's placement for positive and negative buttons, not the labels.
     */
    fun internetRequestConnection(context: Context){
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Please Enable your internet connection for better experience.")
            .setCancelable(false)
            .setPositiveButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Enable") { dialog, _ ->
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                // ACTION_WIRELESS_SETTINGS opens the system wireless and network page; the dialog
                // is dismissed only after that launch has been requested.
                context.startActivity(intent)
                dialog.dismiss()
            }

        val alertDialog = builder.create()
        // The title is set on the built dialog rather than on the builder; either works as long as
        // it happens before show.
        alertDialog.setTitle("No Internet!")
        alertDialog.show()
    }
    /**
     * Same grant test as checkIsPermissionEnable, but for the camera and through ContextCompat.
     */
    fun checkCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Unlike the location request, this one requires an Activity, because
     * DataProviderCameraPermissionListener is constructed with one. As with location, errors are
     * dropped and callbacks arrive on the calling thread.
     */
    fun requestCameraPermission( activity: Activity){
        Dexter.withContext(activity)
            .withPermissions(android.Manifest.permission.CAMERA)
            .withListener(DataProviderCameraPermissionListener(activity))
            .withErrorListener {
            }
            .onSameThread()
            .check()
    }
}
