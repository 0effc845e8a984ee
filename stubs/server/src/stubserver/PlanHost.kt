// Stand-in for the floor plan vendor's web host (see README, "Stand-in server"): the plan page
// the floor plan SDK (com.lannelio.fplan) opens in its WebView, built from a plan of the data
// file's floorPlans. The page draws the booths and answers the SDK's ___fp calls the way the plan
// page does: lists, selections reported as details, routes (straight lines between the points,
// 10 plan units to a metre, walked at 1.2 m/s) reported as directions, and booth taps.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get

class PlanHost(private val backend: Backend) {

    fun routes(route: Route) = with(route) {
        get("/plans/{key}/") {
            val plan = backend.store.find("floorPlans", call.parameters["key"])
            if (plan == null) {
                call.respondText("no plan", ContentType.Text.Plain, HttpStatusCode.NotFound)
            } else {
                call.respondText(page(Store.gson.toJson(plan)), ContentType.Text.Html)
            }
        }
    }

    private fun page(plan: String) = """
<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title>Floor plan</title></head>
<body style="margin:0"><svg id="plan" width="100%" height="100%"></svg>
<script>
const plan = $plan;
const svg = document.getElementById('plan');
let selected = [], highlighted = [], route = null, position = null;
const boothById = id => plan.booths.find(b => b.id === id);
const exhibitorById = id => plan.exhibitors.find(e => e.id === id);
const findBooth = q => plan.booths.find(b => b.name === q || b.externalId === q);
const findExhibitor = q => plan.exhibitors.find(e => e.name === q || e.externalId === q);
const boothModel = b => ({id: b.id, name: b.name, externalId: b.externalId, isSpecial: b.isSpecial, bravano: b.bravano, layer: null});
const centre = b => ({x: b.x + b.w / 2, y: b.y + b.h / 2});
function post(handler, value) {
  if (window.fplanHandler && window.fplanHandler[handler]) window.fplanHandler[handler](value == null ? 'null' : JSON.stringify(value));
}
function draw() {
  svg.setAttribute('viewBox', '0 0 ' + plan.width + ' ' + plan.height);
  let out = '';
  for (const b of plan.booths) {
    const fill = selected.includes(b.id) ? '#E53935' : highlighted.includes(b.id) ? '#F4B400' : '#DDDDDD';
    out += '<rect data-id="' + b.id + '" x="' + b.x + '" y="' + b.y + '" width="' + b.w + '" height="' + b.h + '" fill="' + fill + '" stroke="#555"/>';
    out += '<text x="' + (b.x + 4) + '" y="' + (b.y + 16) + '" font-size="12">' + b.name + '</text>';
  }
  if (route) out += '<polyline fill="none" stroke="#3071D9" stroke-width="4" points="' + route.map(p => p.x + ',' + p.y).join(' ') + '"/>';
  if (position && position.x != null) out += '<circle cx="' + position.x + '" cy="' + position.y + '" r="6" fill="#3071D9"/>';
  svg.innerHTML = out;
  for (const r of svg.querySelectorAll('rect')) r.onclick = () => {
    const b = boothById(Number(r.getAttribute('data-id')));
    post('onBoothClick', {target: boothModel(b)});
    window.___fp.selectBooth(b.name);
  };
}
function pointOf(w) { return typeof w === 'string' ? findBooth(w) && centre(findBooth(w)) : {x: w.x, y: w.y}; }
window.___fp = {
  ready: Promise.resolve(),
  boothsList: () => plan.booths.map(boothModel),
  bravanoList: () => plan.exhibitors,
  categoriesList: () => plan.categories,
  selectBooth(q) {
    const b = q ? findBooth(q) : null;
    selected = b ? [b.id] : []; draw();
    post('onDetails', b ? {id: b.id, type: 'booth', name: b.name, externalId: b.externalId, boothsNames: [b.name]} : null);
  },
  selectExhibitor(q) {
    const e = q ? findExhibitor(q) : null;
    selected = e ? e.booths : []; draw();
    post('onDetails', e ? {id: e.id, type: 'exhibitor', name: e.name, externalId: e.externalId, boothsNames: e.booths.map(id => boothById(id).name)} : null);
  },
  selectCategory(name) {
    const c = plan.categories.find(c => c.name === name);
    selected = c ? c.bravano.flatMap(id => (exhibitorById(id) || {booths: []}).booths) : []; draw();
    post('onDetails', c ? {id: c.id, type: 'category', name: c.name} : null);
  },
  selectRoute(...args) {
    const waypoints = Array.isArray(args[0]) ? args[0] : args;
    const points = waypoints.map(pointOf);
    if (points.length < 2 || points.some(p => !p)) { route = null; draw(); post('onDirection', null); return; }
    const lines = [];
    let length = 0;
    for (let i = 1; i < points.length; i++) {
      lines.push({p0: points[i - 1], p1: points[i]});
      length += Math.hypot(points[i].x - points[i - 1].x, points[i].y - points[i - 1].y);
    }
    const metres = Math.round(length / 10);
    const end = w => typeof w === 'string' ? boothModel(findBooth(w)) : null;
    route = points; draw();
    post('onDirection', {distance: metres + ' m', time: Math.round(metres / 1.2), from: end(waypoints[0]), to: end(waypoints[waypoints.length - 1]), lines: lines});
  },
  deselectRoute() { route = null; draw(); },
  showSearch() { route = null; draw(); },
  clearSelection() { selected = []; draw(); },
  reset() { selected = []; highlighted = []; route = null; draw(); },
  highlightBravano(ids) { highlighted = plan.exhibitors.filter(e => (ids || []).includes(e.externalId)).flatMap(e => e.booths); draw(); },
  highlightBooths(ids) { highlighted = plan.booths.filter(b => (ids || []).includes(b.externalId) || (ids || []).includes(b.name)).map(b => b.id); draw(); },
  highlightEntities(ids) { window.___fp.highlightBooths(ids); },
  selectCurrentPosition(p, focus) { position = p; draw(); },
  search(text) {
    const t = (text || '').toLowerCase();
    const items = [...plan.exhibitors, ...plan.booths.map(boothModel)].filter(i => i.name.toLowerCase().includes(t));
    return Promise.resolve(items.map(item => ({score: 1, item: item})));
  },
  getBounds() { return {x: 0, y: 0, width: plan.width, height: plan.height}; },
  setBookmarks() {}, setGpsTrackingEnabled() {}, fitBounds() {}, zoomTo() {}, activateFloor() {},
  changeLanguage() {}, applyParameters() {}, setVisibility() {}, getOptimizedRoutes() {}
};
draw();
</script></body></html>
""".trimIndent()
}
