package app.json

import com.google.gson.Gson

/** The app's JSON converter (Gson), a single in the container; the API services resolve it before they are built. */
class JsonConverter(val gson: Gson = Gson())
