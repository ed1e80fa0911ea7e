/*
 * Tests the currency converter against a local exchange-rate server, whose base URL goes in
 * through the "exchange.url" system property. Each test gets its own server, started before it and
 * stopped after it, and the property is cleared so that it does not leak into later tests. The
 * helpers open the screen and wait for its currency list, pick a dropdown entry through the
 * field's click listener, and type an amount before waiting for the progress bar to hide. The
 * cases cover a normal conversion, a swap, a page that is not JSON, an error answer, an amount
 * that is too big and a server that is gone.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.openFromSmartTools
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.waitUntil
import com.live.gps.route.traffic.finder.start
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import servers.ExchangeRateServer

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {
    private val server = ExchangeRateServer()
    /**
     * Holds the running server's base URL, so a test can point the screen at another path under
     * it.
     */
    private var host = ""

    @Before
    fun startServer() {
        // start() returns the port the server bound, and the loopback address keeps all requests
        // on the machine.
        host = "http://127.0.0.1:${server.start()}"
        System.setProperty("exchange.url", host)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("exchange.url")
    }

    private fun open(intent: Intent? = null): CurrencyConverterActivity {
        val activity = if (intent == null) start(CurrencyConverterActivity::class.java)
        else start(CurrencyConverterActivity::class.java, intent)
        // The field's adapter appears only once the currency list has loaded, so later picks wait
        // for it.
        waitUntil { activity.binding.currencyAutoComplete2.adapter != null }
        return activity
    }

    /** Picks the code from the field's dropdown list, as a tap on it does. */
    private fun pick(field: AutoCompleteTextView, code: String) {
        // onItemClick takes a parent AdapterView, so a ListView over the same adapter is built to
        // pass to it.
        val list = ListView(field.context).apply { adapter = field.adapter }
        // first() throws if the code is not listed, which fails the test.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == code }
        field.onItemClickListener.onItemClick(list, null, position, position.toLong())
    }

    /** Types the amount and waits for the answer. */
    private fun convert(activity: CurrencyConverterActivity, amount: String): String {
        activity.binding.input.setText(amount)
        // Setting the text starts the conversion. The progress bar going GONE means that the
        // answer, or the failure, has arrived.
        waitUntil { activity.binding.progressBar.visibility == View.GONE }
        return activity.binding.result.text.toString()
    }

    @Test
    fun convertsAnAmountOpenedFromSmartTools() {
        val activity = open(openFromSmartTools(R.id.currency_converter_container))
        pick(activity.binding.currencyAutoComplete2, "EUR")

        // The table has 0.92 EUR to the dollar.
        assertEquals("92", convert(activity, "100"))
        assertEquals("EUR", activity.binding.resultcurrency.text.toString())

        // Clearing the amount clears the result at once, with no request, which is why nothing
        // waits here.
        activity.binding.input.setText("")
        assertEquals("", activity.binding.result.text.toString())
    }

    @Test
    fun listsTheServersCurrenciesAndSwapAsksAtTheNewBase() {
        val activity = open()
        val currencies = activity.binding.currencyAutoComplete1.adapter
        // The server lists 20 currencies, with USD first as the base.
        assertEquals(20, currencies.count)
        assertEquals("USD", currencies.getItem(0))
        pick(activity.binding.currencyAutoComplete2, "EUR")
        convert(activity, "100")

        activity.binding.swipBtn.performClick()
        // Swapping makes EUR the base and sends a fresh request. The result 108.6956… is shown as
        // 108.7, while an even 92 shows with no decimals.
        waitUntil { activity.binding.progressBar.visibility == View.GONE }
        // 100 EUR at 1 / 0.92 dollars each.
        assertEquals("108.7", activity.binding.result.text.toString())
        assertEquals("USD", activity.binding.resultcurrency.text.toString())
    }

    @Test
    fun aPageThatIsNotJsonGivesNoListAndNoResult() {
        // Port 0 lets the system pick a free port.
        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        page.createContext("/") { exchange ->
            val body = "<html><body>Bad gateway</body></html>".toByteArray()
            // A 502 with an HTML body gives the screen a text it cannot parse as JSON.
            exchange.sendResponseHeaders(502, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        page.start()
        try {
            // This overrides the value from startServer for this test only; stopServer clears it
            // afterwards.
            System.setProperty("exchange.url", "http://127.0.0.1:${page.address.port}")
            val activity = open()
            assertEquals(0, activity.binding.currencyAutoComplete1.adapter.count)
            // A body that is not JSON leads to the same toast as an error answer.
            assertEquals("", convert(activity, "100"))
            assertEquals("Invalid conversion result.", ShadowToast.getTextOfLatestToast())
        } finally {
            // stop(0) closes the page at once without waiting for open exchanges.
            page.stop(0)
        }
    }

    @Test
    fun errorAnswersAndRejectedAmountsGiveNoResult() {
        // Under another path the server answers {"result":"error","error-type":"malformed-request"}.
        System.setProperty("exchange.url", "$host/v5")
        val activity = open()
        assertEquals(0, activity.binding.currencyAutoComplete1.adapter.count)
        assertEquals("", convert(activity, "100"))
        assertEquals("Invalid conversion result.", ShadowToast.getTextOfLatestToast())

        // An amount this large is refused with a toast as soon as it is typed, with no wait.
        activity.binding.input.setText("10000000")
        assertEquals("Enter amount is too big", ShadowToast.getTextOfLatestToast())

        // With the server down, the request fails to connect, which gives a different toast from
        // an error answer. showedToast matches any toast shown so far, not only the latest one.
        server.stop()
        assertEquals("", convert(activity, "5"))
        assertTrue(ShadowToast.showedToast("Failed to convert currency."))
    }
}
