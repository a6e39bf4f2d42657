/*
 * Routes many unrelated callbacks through one adapter that wraps a single target object; each
 * callback casts target to the type it needs, so an instance only works for the callback that
 * matches what was passed to the constructor. The callbacks hide map marker panels, register event
 * handlers on a deferred proxy, fill BillingManager's static title and price lists, start a
 * purchase from SKU details, continue a remote-config task, supply a loaded value and forward
 * display and ad-SDK events. The largest path, onSkuDetailsResponse, takes the first SKU, builds
 * FlowParams and checks the static BillingManager.billingClient's capabilities. It then fills a
 * request Bundle, waits up to 5000 ms for a buy intent and either opens ProxyBillingActivity or
 * delivers a failure result to the client.
 */
package app.billing.adapter;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.telsavik.smartads.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import app.location.weather.BillingManager;
import billinglog.BillingLogger;
import deferred.DeferredProxy;
import events.DisabledEventSource;
import events.EventHandler;
import events.EventSource;
import kotlin.jvm.functions.Function1;
import fetch.FetchResult;
import purchases.BuyIntentCall;
import purchases.FlowParams;
import purchases.LegacyBuyIntentCall;
import purchases.ProductInfo;
import purchases.PurchasesReceiver;
import purchases.Results;
import ui.Callbacks;
import values.ValueLoader;

public final class CallbackAdapter implements com.applovin.exoplayer2.m.m_2.b_2.a_2, GoogleMap.OnCameraMoveStartedListener, ProductDetailsResponseListener, SkuDetailsResponseListener, EventSource, Callbacks.CompletionListener, Callbacks.ValueSupplier, AppLovinSdk.SdkInitializationListener, SuccessContinuation {
	/**
	 * The one object every callback works on; each method casts it to its own type, so calling a
	 * method whose type does not match throws ClassCastException.
	 */
	public final Object target;

	/**
	 * Holds the proxy's monitor across the instanceof test and the forwarding call, so the source
	 * cannot be replaced in between; while the source is a DisabledEventSource, the handler is
	 * both queued in pendingHandlers and still passed to that source.
	 */
	@Override
	public void handleResult(EventHandler handler) {
		DeferredProxy proxy = (DeferredProxy) target;
		synchronized (proxy) {
			// Handlers registered while the source is disabled are kept for later
			if (proxy.source instanceof DisabledEventSource) {
				proxy.pendingHandlers.add(handler);
			}
			proxy.source.handleResult(handler);
		}
	}

	/**
	 * 1 equals REASON_GESTURE in GoogleMap.OnCameraMoveStartedListener, so only moves begun by the
	 * user's touch hide the panel, while API or developer animations keep it shown.
	 */
	@Override
	public void onCameraMoveStarted(int state) {
		routefinder_module module = (routefinder_module) target;
		// Only state 1 hides the marker detail. Other states leave it as it is.
		if (state == 1) {
			module.markerDetail.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills BillingManager.purchasedIds with one title per product and productIds with two prices
	 * per product, so the prices of product k sit at indexes 2k and 2k+1. Example: products A and
	 * B, each with two pricing phases, give purchasedIds [A.title, B.title] and productIds [A1,
	 * A2, B1, B2]. The callback is invoked only for an empty list.
	 */
	public void onProductDetails(ArrayList productList) {
		Function1 callBack = (Function1) target;
		try {
			// An empty list invokes the callback with "0" and leaves both static lists as they
			// were, not cleared.
			if (productList.size() == 0) {
				callBack.invoke("0");
			} else {
				// Both lists are cleared together before refilling, so a repeated response
				// replaces the entries instead of appending to them, and titles stay aligned with
				// their price pairs.
				BillingManager.productIds.clear();
				BillingManager.purchasedIds.clear();
				Log.e("BillingClassByJordan", "list old translator \n" + productList.size());
				int i = 0;
				for (Object item : productList) {
					// i indexes productList directly and is advanced through i2 at the end of each
					// pass, so it stays in step with the for-each iteration.
					int i2 = i + 1;
					Log.e("BillingClassByJordan", " title " + i + ((ProductInfo) productList.get(i)).title);
					BillingManager.purchasedIds.add(((ProductInfo) productList.get(i)).title);

					// Missing offers or pricing phases fall back to "0"
					List offers;
					ProductInfo.Offer offer;
					ProductInfo.PhaseList phases;
					ArrayList phaseItems;
					ProductInfo.Phase phase;

					String loggedPrice1;
					offers = ((ProductInfo) productList.get(i)).offers;
					// Only nulls fall back to "0"; an empty offers or phase list makes get(0)
					// throw IndexOutOfBoundsException, which the outer catch absorbs, ending the
					// loop for this and every later product.
					if (offers == null || (offer = (ProductInfo.Offer) offers.get(0)) == null || (phases = offer.phases) == null
							|| (phaseItems = phases.items) == null || (phase = (ProductInfo.Phase) phaseItems.get(0)) == null
							|| (loggedPrice1 = phase.formattedPrice) == null) {
						loggedPrice1 = "0";
					}
					// Logged and stored prices come from separate walks of the same chain, so they
					// always hold the same value.
					Log.e("BillingClassByJordan", " price1 " + i + loggedPrice1);

					String price1;
					offers = ((ProductInfo) productList.get(i)).offers;
					if (offers == null || (offer = (ProductInfo.Offer) offers.get(0)) == null || (phases = offer.phases) == null
							|| (phaseItems = phases.items) == null || (phase = (ProductInfo.Phase) phaseItems.get(0)) == null
							|| (price1 = phase.formattedPrice) == null) {
						price1 = "0";
					}
					// Even slot of the pair: the formatted price of the first pricing phase of the
					// first offer.
					BillingManager.productIds.add(price1);

					String loggedPrice2;
					offers = ((ProductInfo) productList.get(i)).offers;
					if (offers == null || (offer = (ProductInfo.Offer) offers.get(0)) == null || (phases = offer.phases) == null
							|| (phaseItems = phases.items) == null || (phase = (ProductInfo.Phase) phaseItems.get(1)) == null
							|| (loggedPrice2 = phase.formattedPrice) == null) {
						loggedPrice2 = "0";
					}
					Log.e("BillingClassByJordan", " price2 " + i + loggedPrice2);

					String price2;
					offers = ((ProductInfo) productList.get(i)).offers;
					if (offers == null || (offer = (ProductInfo.Offer) offers.get(0)) == null || (phases = offer.phases) == null
							|| (phaseItems = phases.items) == null || (phase = (ProductInfo.Phase) phaseItems.get(1)) == null
							|| (price2 = phase.formattedPrice) == null) {
						price2 = "0";
					}
					BillingManager.productIds.add(price2);
					i = i2;
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Hides the marker detail layout each time it is called, with no condition.
	 */
	@Override
	public void onComplete() {
		gps_navigation_module module = (gps_navigation_module) target;
		module.markerDetailLayout.setVisibility(View.GONE);
	}

	/**
	 * Acts only when the response code is 0, the Play Billing OK code, and the list is non-null;
	 * any other response does nothing and logs nothing. Only the first SKU is bought, and premium
	 * users get a toast instead of a purchase flow.
	 */
	public void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
		BillingManager manager = (BillingManager) target;
		if (billingResult.code == 0 && skuDetailsList != null) {
			Log.e("BillingClassByJordan", "list size querySkuDetailsAsync " + skuDetailsList.size());
			Log.e("BillingClassByJordan", "list size querySkuDetailsAsync " + skuDetailsList);
			if (skuDetailsList.size() >= 1) {
				// AdManager.IS_PREMIUM is read here, so a premium status set before the response
				// arrives stops the purchase.
				if (!AdManager.IS_PREMIUM) {
					SkuDetails details = (SkuDetails) skuDetailsList.get(0);
					ArrayList detailsList = new ArrayList();
					detailsList.add(details);
					boolean hasDetails = !detailsList.isEmpty();
					if (!hasDetails) {
						throw new IllegalArgumentException("Details of the products must be provided.");
					}
					if (!hasDetails) {
						throw null;
					}
					if (detailsList.contains(null)) {
						throw new IllegalArgumentException("SKU cannot be null.");
					}
					if (detailsList.size() > 1) {
						SkuDetails firstDetails = (SkuDetails) detailsList.get(0);
						String type = firstDetails.a();
						int size = detailsList.size();
						for (int i = 0; i < size; i++) {
							SkuDetails otherDetails = (SkuDetails) detailsList.get(i);
							if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs") && !type.equals(otherDetails.a())) {
								throw new IllegalArgumentException("SKUs should have the same type.");
							}
						}
						String packageName = firstDetails.b.optString("packageName");
						int size2 = detailsList.size();
						for (int i2 = 0; i2 < size2; i2++) {
							SkuDetails otherDetails = (SkuDetails) detailsList.get(i2);
							if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs") && !packageName.equals(otherDetails.b.optString("packageName"))) {
								throw new IllegalArgumentException("All SKUs must have the same package name.");
							}
						}
					}
					// A plain purchase: no account or profile id and no personalized offer.
					// hasPackageName is true only when the first SKU's JSON has a non-empty
					// packageName.
					FlowParams params = new FlowParams();
					params.hasPackageName = hasDetails && !((SkuDetails) detailsList.get(0)).b.optString("packageName").isEmpty();
					params.accountId = null;
					params.profileId = null;
					boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
					boolean hasExternalTransaction = !TextUtils.isEmpty(null);
					if (hasOldPurchase && hasExternalTransaction) {
						throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
					}
					// All update fields are zero or null, so the request replaces no existing
					// purchase and the Bundle gets no prorationMode, old token or original
					// transaction id.
					FlowParams.UpdateParams updateParams = new FlowParams.UpdateParams();
					updateParams.oldToken = null;
					updateParams.replaceMode = 0;
					updateParams.prorationMode = 0;
					updateParams.originalTransactionId = null;
					params.updateParams = updateParams;
					params.skuDetails = new ArrayList(detailsList);
					params.offerPersonalized = false;
					com.google.android.gms.internal.play_billing.c_2 unused = com.google.android.gms.internal.play_billing.e_2.d;
					params.productParams = com.google.android.gms.internal.play_billing.i_2.g;
					// A null static client makes the labelled block end with nothing delivered;
					// only the log line after it runs.
					BillingClientImpl billingClient = BillingManager.billingClient;
					launch: {
						if (billingClient != null) {
							Activity activity = manager.activity;
							// A purchases listener must be registered on the receiver; without one
							// the attempt is only reported and no result is delivered.
							if (billingClient.broadcastManager != null && ((PurchasesReceiver) billingClient.broadcastManager.receiver).listener != null) {
								if (!billingClient.isReady()) {
									billingClient.reporter.report(BillingLogger.entry(2, 2, Results.CLIENT_NOT_READY));
									billingClient.deliverResult(Results.CLIENT_NOT_READY);
								} else {
									ArrayList skuList = new ArrayList();
									skuList.addAll(params.skuDetails);
									com.google.android.gms.internal.play_billing.e_2 productParams = params.productParams;
									Iterator skuIterator = skuList.iterator();
									// Only the first SKU and the first product-params entry decide
									// the product id, type and package handling; later SKUs travel
									// only as additional items.
									SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
									Iterator paramsIterator = productParams.iterator();
									FlowParams.ProductParams firstProductParams = (FlowParams.ProductParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
									if (firstSku == null) {
										throw null;
									}
									String productId = firstSku.b.optString("productId");
									String skuType = firstSku.a();
									int apiVersion = 9;
									// A "subs" SKU is refused when the client lacks subscription
									// support, and SUBSCRIPTIONS_UNSUPPORTED is delivered to the
									// client's listener.
									if (skuType.equals("subs") && !billingClient.subscriptionsSupported) {
										com.google.android.gms.internal.play_billing.p.e("BillingClient", "Current client doesn't support subscriptions.");
										billingClient.reporter.report(BillingLogger.entry(9, 2, Results.SUBSCRIPTIONS_UNSUPPORTED));
										billingClient.deliverResult(Results.SUBSCRIPTIONS_UNSUPPORTED);
									} else {
										FlowParams.UpdateParams currentUpdate;
										// With the values set above, this is true exactly when
										// hasPackageName is true. Example: a SKU whose JSON has
										// packageName "com.x" needs extraParamsSupported, or
										// EXTRA_PARAMS_UNSUPPORTED is delivered.
										boolean hasExtraParams = !(params.accountId == null && params.profileId == null && (currentUpdate = params.updateParams).originalTransactionId == null && currentUpdate.replaceMode == 0 && currentUpdate.prorationMode == 0 && !params.hasPackageName && !params.offerPersonalized);
										if (hasExtraParams && !billingClient.extraParamsSupported) {
											com.google.android.gms.internal.play_billing.p.e("BillingClient", "Current client doesn't support extra params for buy intent.");
											billingClient.reporter.report(BillingLogger.entry(18, 2, Results.EXTRA_PARAMS_UNSUPPORTED));
											billingClient.deliverResult(Results.EXTRA_PARAMS_UNSUPPORTED);
										} else if (skuList.size() > 1 && !billingClient.multiItemSupported) {
											com.google.android.gms.internal.play_billing.p.e("BillingClient", "Current client doesn't support multi-item purchases.");
											billingClient.reporter.report(BillingLogger.entry(19, 2, Results.MULTI_ITEM_UNSUPPORTED));
											billingClient.deliverResult(Results.MULTI_ITEM_UNSUPPORTED);
										} else if (productParams.isEmpty() || billingClient.productDetailsSupported) {
											Future future;
											int failureCode;
											// Clients that support extra params get the
											// Bundle-based call with failure code 78; others get
											// the legacy call with only id and type and failure
											// code 80. Both run with a 5000 ms timeout.
											if (billingClient.extraParamsSupported) {
												boolean pendingEnabled = billingClient.pendingPurchasesEnabled;
												boolean alternativeEnabled = billingClient.alternativeBillingEnabled;
												String libraryVersion = billingClient.libraryVersion;
												Bundle bundle = new Bundle();
												bundle.putString("playBillingLibraryVersion", libraryVersion);
												FlowParams.UpdateParams update = params.updateParams;
												// A non-zero prorationMode takes precedence;
												// replaceMode is sent only as a fallback under the
												// same key, and with both zero the key is omitted.
												int prorationMode = update.prorationMode;
												if (prorationMode != 0) {
													bundle.putInt("prorationMode", prorationMode);
												} else {
													int replaceMode = update.replaceMode;
													if (replaceMode != 0) {
														bundle.putInt("prorationMode", replaceMode);
													}
												}
												if (!TextUtils.isEmpty(params.accountId)) {
													bundle.putString("accountId", params.accountId);
												}
												if (!TextUtils.isEmpty(params.profileId)) {
													bundle.putString("obfuscatedProfileId", params.profileId);
												}
												if (params.offerPersonalized) {
													bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
												}
												if (!TextUtils.isEmpty(null)) {
													bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
												}
												if (!TextUtils.isEmpty(params.updateParams.oldToken)) {
													bundle.putString("oldSkuPurchaseToken", params.updateParams.oldToken);
												}
												if (!TextUtils.isEmpty(null)) {
													bundle.putString("oldSkuPurchaseId", null);
												}
												if (!TextUtils.isEmpty(params.updateParams.originalTransactionId)) {
													bundle.putString("originalExternalTransactionId", params.updateParams.originalTransactionId);
												}
												if (!TextUtils.isEmpty(null)) {
													bundle.putString("paymentsPurchaseParams", null);
												}
												if (pendingEnabled) {
													bundle.putBoolean("enablePendingPurchases", true);
												}
												if (alternativeEnabled) {
													bundle.putBoolean("enableAlternativeBilling", true);
												}
												List paramsList;
												ArrayList<String> extraSkus;
												ArrayList<String> extraSkuTypes;
												// The offer token, offer id, offer type and docid
												// lists get one entry per SKU, even empty ones, so
												// index i always matches SKU i; each list is sent
												// only if some entry is set. Example: two SKUs where
												// only the second has offer_id "o" send
												// SKU_OFFER_ID_LIST ["", "o"]. skuDetailsTokens
												// keeps only non-empty tokens.
												if (!skuList.isEmpty()) {
													ArrayList<String> detailsTokens = new ArrayList<>();
													ArrayList<String> offerIdTokens = new ArrayList<>();
													ArrayList<String> offerIds = new ArrayList<>();
													ArrayList<Integer> offerTypes = new ArrayList<>();
													ArrayList<String> serializedDocids = new ArrayList<>();
													boolean hasOfferIdToken = false;
													boolean hasOfferId = false;
													boolean hasOfferType = false;
													boolean hasDocid = false;
													for (SkuDetails sku : (ArrayList<SkuDetails>) skuList) {
														if (!sku.b.optString("skuDetailsToken").isEmpty()) {
															detailsTokens.add(sku.b.optString("skuDetailsToken"));
														}
														JSONObject skuJson = sku.b;
														String offerIdToken = skuJson.optString("offerIdToken");
														// Falls back to the snake_case key when the
														// camelCase one is missing or empty.
														if (offerIdToken.isEmpty()) {
															offerIdToken = skuJson.optString("offer_id_token");
														}
														String offerId = sku.b.optString("offer_id");
														int offerType = sku.b.optInt("offer_type");
														String serializedDocid = sku.b.optString("serializedDocid");
														offerIdTokens.add(offerIdToken);
														hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
														offerIds.add(offerId);
														hasOfferId |= !TextUtils.isEmpty(offerId);
														offerTypes.add(Integer.valueOf(offerType));
														hasOfferType |= offerType != 0;
														hasDocid |= !TextUtils.isEmpty(serializedDocid);
														serializedDocids.add(serializedDocid);
													}
													paramsList = productParams;
													if (!detailsTokens.isEmpty()) {
														bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
													}
													if (hasOfferIdToken) {
														bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
													}
													if (hasOfferId) {
														bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
													}
													if (hasOfferType) {
														bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
													}
													if (hasDocid) {
														bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
													}
													// The first SKU goes out as the main product id, and
													// the rest go as additionalSkus with matching types;
													// three SKUs give two additional entries.
													if (skuList.size() > 1) {
														extraSkus = new ArrayList<>(skuList.size() - 1);
														extraSkuTypes = new ArrayList<>(skuList.size() - 1);
														for (int i = 1; i < skuList.size(); i++) {
															extraSkus.add(((SkuDetails) skuList.get(i)).b.optString("productId"));
															extraSkuTypes.add(((SkuDetails) skuList.get(i)).a());
														}
														bundle.putStringArrayList("additionalSkus", extraSkus);
														bundle.putStringArrayList("additionalSkuTypes", extraSkuTypes);
													}
												} else {
													paramsList = productParams;
													extraSkus = new ArrayList<>(paramsList.size() - 1);
													extraSkuTypes = new ArrayList<>(paramsList.size() - 1);
													ArrayList<String> detailsTokens = new ArrayList<>();
													ArrayList<String> offerIdTokens = new ArrayList<>();
													ArrayList<String> serializedDocids = new ArrayList<>();
													if (paramsList.size() > 0) {
														throw null;
													}
													bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
													if (!detailsTokens.isEmpty()) {
														bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
													}
													if (!serializedDocids.isEmpty()) {
														bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
													}
													if (!extraSkus.isEmpty()) {
														bundle.putStringArrayList("additionalSkus", extraSkus);
														bundle.putStringArrayList("additionalSkuTypes", extraSkuTypes);
													}
												}
												// An offer-token list in the Bundle needs
												// offerTokenSupported; otherwise
												// OFFER_TOKEN_UNSUPPORTED is delivered and break
												// launch skips the call.
												if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
													billingClient.reporter.report(BillingLogger.entry(21, 2, Results.OFFER_TOKEN_UNSUPPORTED));
													billingClient.deliverResult(Results.OFFER_TOKEN_UNSUPPORTED);
													break launch;
												}
												boolean hasSkuPackage;
												// hasSkuPackage records whether skuPackageName was
												// sent, which later lets apiVersion become 15.
												if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
													bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
													hasSkuPackage = true;
												} else {
													if (firstProductParams != null) {
														throw null;
													}
													hasSkuPackage = false;
												}
												if (!TextUtils.isEmpty(null)) {
													bundle.putString("accountName", null);
												}
												// A PROXY_PACKAGE extra on the launching activity's
												// intent is passed on with that package's
												// versionName, or "package not found" when
												// PackageManager cannot find it.
												Intent intent = activity.getIntent();
												if (intent == null) {
													com.google.android.gms.internal.play_billing.p.e("BillingClient", "Activity's intent is null.");
												} else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
													String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
													bundle.putString("proxyPackage", proxyPackage);
													try {
														bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
													} catch (PackageManager.NameNotFoundException e) {
														bundle.putString("proxyPackageVersion", "package not found");
													}
												}
												// First matching rule wins, starting from 9.
												// Example: product details supported but paramsList
												// empty, package names supported and SKU has a
												// package gives 15; with none of the three rules
												// matching, the value stays 9.
												if (billingClient.productDetailsSupported && !paramsList.isEmpty()) {
													apiVersion = 17;
												} else if (billingClient.packageNameSupported && hasSkuPackage) {
													apiVersion = 15;
												} else if (!billingClient.pendingPurchasesEnabled) {
													apiVersion = 6;
												}
												future = billingClient.runAsync(new BuyIntentCall(billingClient, apiVersion, productId, skuType, params, bundle), 5000L, null, billingClient.handler);
												failureCode = 78;
											} else {
												future = billingClient.runAsync(new LegacyBuyIntentCall(billingClient, productId, skuType), 5000L, null, billingClient.handler);
												failureCode = 80;
											}
											started: {
												BillingResult failure;
												int errorCode;
												try {
													BillingResult result;
													// A null future means the call could not be
													// scheduled, so CLIENT_NOT_READY is reported and
													// delivered.
													if (future == null) {
														billingClient.reporter.report(BillingLogger.entry(25, 2, Results.CLIENT_NOT_READY));
														result = Results.CLIENT_NOT_READY;
													} else {
														// Blocks the calling thread for up to 5000 ms; a
														// timeout or cancellation lands in the first catch
														// below.
														Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
														int responseCode = com.google.android.gms.internal.play_billing.p.a(response, "BillingClient");
														String debugMessage = com.google.android.gms.internal.play_billing.p.c(response, "BillingClient");
														// On code 0 the returned PendingIntent is wrapped
														// for ProxyBillingActivity and started, and break
														// started skips the failure delivery, so success
														// delivers no result here.
														if (responseCode == 0) {
															Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
															buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
															activity.startActivity(buyIntent);
															break started;
														}
														com.google.android.gms.internal.play_billing.p.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
														result = Results.create(responseCode, debugMessage);
														// The entry uses 23 when a response Bundle came back
														// and otherwise the failure code chosen for the call
														// route.
														billingClient.reporter.report(BillingLogger.entry(response != null ? 23 : failureCode, 2, result));
													}
													billingClient.deliverResult(result);
													break launch;
												} catch (TimeoutException | CancellationException e) {
													com.google.android.gms.internal.play_billing.p.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
													failure = Results.TIMEOUT;
													errorCode = 4;
												} catch (Exception e) {
													com.google.android.gms.internal.play_billing.p.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
													failure = Results.CLIENT_NOT_READY;
													errorCode = 5;
												}
												billingClient.reporter.report(BillingLogger.entry(errorCode, 2, failure));
												billingClient.deliverResult(failure);
												break launch;
											}
											BillingResult okResult = Results.OK;
										} else {
											com.google.android.gms.internal.play_billing.p.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
											billingClient.reporter.report(BillingLogger.entry(20, 2, Results.PRODUCT_DETAILS_UNSUPPORTED));
											billingClient.deliverResult(Results.PRODUCT_DETAILS_UNSUPPORTED);
										}
									}
								}
							} else {
								// Without a listener, nothing is delivered; the attempt is only
								// reported.
								billingClient.reporter.report(BillingLogger.entry(12, 2, Results.NO_LISTENER));
							}
						}
					}
					// Logged whatever the launch outcome was, including the early exits through
					// break launch.
					Log.e("BillingClassByJordan", "launchBillingFlow..");
				} else {
					Log.e("BillingClassByJordan", "launchBillingFlow..");
					Toast.makeText(manager.activity, "Already a premium user", Toast.LENGTH_LONG).show();
				}
			} else {
				Log.e("BillingClassByJordan", "list size zero");
			}
		}
	}

	/**
	 * Ignores the fetch result apart from the cast, which still throws on another type, and
	 * returns an already completed Task holding the target.
	 */
	@Override
	public Task then(Object input) {
		com.google.firebase.remoteconfig.internal.b_2.a_2 container = (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
		FetchResult response = (FetchResult) input;
		return Tasks.forResult(container);
	}

	/**
	 * Stores the target without checks; a null or mistyped target fails only when a callback casts
	 * it.
	 */
	public CallbackAdapter(Object obj) {
		this.target = obj;
	}

	/**
	 * Each call runs load() again on the target ValueLoader and returns its value.
	 */
	@Override
	public Object fetchValue() {
		return ((ValueLoader) target).load();
	}

	/**
	 * Passes the target together with the new display to a static method of the target's class and
	 * does nothing else.
	 */
	@Override
	public void onDefaultDisplayChanged(Display display) {
		com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) target, display);
	}

	/**
	 * The target must be an Application; it is handed with the SDK configuration to
	 * AdManager.onAppLovinSdkInitialized.
	 */
	@Override
	public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
		AdManager.onAppLovinSdkInitialized((Application) target, configuration);
	}
}
