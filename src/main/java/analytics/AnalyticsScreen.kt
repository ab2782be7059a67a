package analytics

/** A screen as analytics names it (the offers map sheet's screen). */
class AnalyticsScreen(val name: String)
