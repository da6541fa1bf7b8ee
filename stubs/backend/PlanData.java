// Stand-in for the insurer's group plan records (not served): one member's plan, with the claim, balance, audit and simulation rules worked on it.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The data the insurer holds for one plan member (dependents, certificate, cards, service types,
 * suppliers, medical professionals, drugs, health-spending accounts) and the work done on it:
 * claims are paid from the coinsurance rate and the yearly maximums, account claims from the
 * balance left, photo claims and audit proofs are stored with their files. Every answer is built
 * from what is held here and from the request.
 */
final class PlanData {

    final String username;
    private final String password;
    /** A web access still to be brought over from the former site: its sign-in stops at the migration stage. */
    final String migratingUsername = "mtremblay";
    private final String migratingPassword = "Migr4tion!";
    final String xd;
    final long planMemberId;
    final String contract;
    final String certificate;
    final String firstName;
    final String lastName;
    /** The member has a car policy, so the home menu offers the car cards. */
    final boolean hasCarPolicy;
    /**
     * A specialized group insurance: the insurer keeps no GSC member for it, so the app takes its
     * claims through the photo-claim wizard, with the dependents kept on the device.
     */
    final boolean specializedGroupInsurance;

    /** Participants: number, first name, last name, birth date, province. "00" is the member. */
    private final String[][] participants;

    /**
     * Service types: id, category fr, category en, label fr, label en, GSC id, form, benefit code,
     * supplier type, coinsurance rate, yearly maximum per participant, auto-coordinated.
     */
    private final Object[][] serviceTypes = {
        {12, "Soins de santé", "Health care", "Massothérapie", "Massage therapy", "MASS", "PROFESSIONAL", "MASS01", "5004", 0.8, 500.0, false},
        {13, "Soins de santé", "Health care", "Physiothérapie", "Physiotherapy", "PHYS", "PROFESSIONAL", "PHYS01", "5005", 0.8, 1000.0, false},
        {14, "Soins de santé", "Health care", "Chiropratique", "Chiropractic", "CHIR", "PROFESSIONAL", "CHIR01", "5003", 0.8, 500.0, false},
        {20, "Soins de santé", "Health care", "Fournitures médicales", "Medical supplies", "FMED", "MEDICAL_SUPPLY", "FMED01", "5010", 0.8, 2000.0, false},
        {50, "Soins de santé", "Health care", "Psychologie", "Psychology", "PSYC", "PHOTO", "PSYC01", "5040", 0.8, 800.0, false},
        {30, "Soins de la vue", "Vision care", "Lunettes et lentilles", "Glasses and lenses", "VERR", "VISION_CARE", "VERR01", "5020", 1.0, 250.0, true},
        {31, "Soins de la vue", "Vision care", "Examen de la vue", "Eye exam", "EXAM", "VISION_EXAM", "EXAM01", "5021", 1.0, 100.0, true},
        {40, "Soins dentaires", "Dental care", "Soins dentaires", "Dental care", "DENT", "DENTAL_CARE", "DENT01", "5030", 0.8, 1500.0, true},
        {41, "Soins dentaires", "Dental care", "Orthodontie", "Orthodontics", "ORTH", "MONTHLY_DENTAL_CARE", "ORTH01", "5030", 0.5, 2000.0, true},
    };

    /**
     * Suppliers: id, first name, last name (or firm name), address, city, province, postal code,
     * supplier type, registration number, phone.
     */
    private final String[][] suppliers = {
        {"2212454", "Sophie", "Tremblay", "120 rue Principale", "Québec", "QC", "G1R2B5", "5004", "MT00421", "4185550101"},
        {"2212455", "Luc", "Gagnon", "45 boulevard Laurier", "Québec", "QC", "G1V2L8", "5004", "MT00977", "4185550102"},
        {"2212460", "Nadia", "Roy", "800 rue Saint-Jean", "Québec", "QC", "G1R1R3", "5005", "PT01234", "4185550103"},
        {"2212470", "Paul", "Bouchard", "33 avenue Cartier", "Québec", "QC", "G1R2R9", "5003", "CH00456", "4185550104"},
        {"2212480", "", "Orthèses Capitale", "500 boulevard Charest", "Québec", "QC", "G1K3J4", "5010", "FM00088", "4185550105"},
        {"2212490", "", "Lunetterie du Vieux", "12 côte de la Fabrique", "Québec", "QC", "G1R3V7", "5020", "OP00310", "4185550106"},
        {"2212491", "Anne", "Lavoie", "12 côte de la Fabrique", "Québec", "QC", "G1R3V7", "5021", "OD00311", "4185550107"},
        {"2212500", "Marie", "Côté", "1000 route de l'Église", "Québec", "QC", "G1V3V9", "5030", "DE02020", "4185550108"},
        {"2212510", "Julien", "Pelletier", "2600 boulevard Laurier", "Québec", "QC", "G1V4T3", "5040", "PS00777", "4185550109"},
    };

    /** Health-account fees: benefit id, account type, fee id, label fr, label en, manual submission, prescription required. */
    private final Object[][] accountFees = {
        {1053, "01", 154, "Médicaments sans ordonnance", "Over-the-counter drugs", false, true},
        {1053, "01", 155, "Soins dentaires non couverts", "Dental care not covered", false, false},
        {1053, "01", 156, "Prothèses auditives", "Hearing aids", true, false},
        {1060, "02", 170, "Abonnement sportif", "Gym membership", false, false},
    };

    /** Accounts: type, name fr, name en, yearly credit, benefit label fr, benefit label en. */
    private final String[][] accounts = {
        {"01", "Compte soins de santé", "Health Care Spending Account", "2000", "Frais de santé", "Health expenses"},
        {"02", "Compte mieux-être", "Wellness Account", "500", "Mieux-être", "Wellness"},
    };

    /** Medical professionals: id, label fr, label en. */
    private final String[][] professionals = {
        {"5001", "Médecin", "Physician"},
        {"5002", "Dentiste", "Dentist"},
        {"5003", "Chiropraticien", "Chiropractor"},
        {"5006", "Infirmière praticienne", "Nurse practitioner"},
    };

    /** Drugs: id, DIN, name, covered, authorization required, replaced by a generic. */
    private final Object[][] drugs = {
        {101L, "02240001", "ATORVASTATINE 20 MG", true, false, false},
        {102L, "02240002", "ATORVASTATINE 40 MG", true, false, false},
        {103L, "02240003", "LIPIDEX 20 MG", true, false, true},
        {104L, "02240004", "AMOXICILLINE 500 MG", true, false, false},
        {105L, "02240005", "ADALIMAB 40 MG/0,8 ML", true, true, false},
        {106L, "02240006", "SLIMOREX 15 MG", false, false, false},
        {107L, "02240007", "SALBUTAMOL 100 MCG", true, false, false},
    };

    /** Dental procedures: code, label fr, label en, tooth required, surface count (0 = none), lab fee. */
    private final Object[][] dentalProcedures = {
        {"01202", "Examen de rappel", "Recall exam", false, 0, false},
        {"02111", "Radiographie", "X-ray", false, 0, false},
        {"11101", "Détartrage", "Scaling", false, 0, false},
        {"21211", "Obturation, une surface", "Filling, one surface", true, 1, false},
        {"21212", "Obturation, deux surfaces", "Filling, two surfaces", true, 2, false},
        {"33111", "Traitement de canal", "Root canal", true, 0, false},
        {"27211", "Couronne", "Crown", true, 0, true},
    };

    private final Map<String, Double> usedByServiceType = new LinkedHashMap<>();
    private final Map<String, Double> usedByAccount = new LinkedHashMap<>();
    private final Set<Long> recentSuppliers = new LinkedHashSet<>();
    private final Set<Long> recentPhotoSuppliers = new LinkedHashSet<>();
    private final List<JSONObject> claimResults = new ArrayList<>();
    private final Map<Long, JSONObject> photoClaims = new LinkedHashMap<>();
    private final Map<Long, JSONObject> audits = new LinkedHashMap<>();
    private final Map<Long, JSONObject> auditProofs = new LinkedHashMap<>();
    private long nextResult = 222470255L;
    private long nextPhotoClaim = 123456L;
    private long nextProof = 98765L;
    private long nextVerification = 1L;

    private PlanData(String username, String password, String xd, long planMemberId, String contract, String certificate,
                     boolean hasCarPolicy, boolean specializedGroupInsurance, String[]... participants) {
        this.username = username;
        this.password = password;
        this.xd = xd;
        this.planMemberId = planMemberId;
        this.contract = contract;
        this.certificate = certificate;
        this.firstName = participants[0][1].charAt(0) + participants[0][1].substring(1).toLowerCase(Locale.ROOT);
        this.lastName = participants[0][2].charAt(0) + participants[0][2].substring(1).toLowerCase(Locale.ROOT);
        this.hasCarPolicy = hasCarPolicy;
        this.specializedGroupInsurance = specializedGroupInsurance;
        this.participants = participants;
    }

    /** The member of a specialized group insurance, signing in as lbergeron / Sp3cial!, with no claim history. */
    static PlanData specialized() {
        return new PlanData("lbergeron", "Sp3cial!", "xab000002", 700456L, "67890", "4047360", false, true,
                new String[]{"00", "LOUISE", "BERGERON", "1975-11-03", "QC"});
    }

    /** The member signing in as jdoe / Passw0rd!, with a spouse, a child and a car policy. */
    PlanData() {
        this("jdoe", "Passw0rd!", "xab000001", 700123L, "12345", "3036250", true, false,
                new String[]{"00", "JULIE", "MARTIN", "1980-04-12", "QC"},
                new String[]{"01", "MARC", "MARTIN", "1979-09-02", "QC"},
                new String[]{"02", "LEA", "MARTIN", "2012-06-15", "QC"});
        // The history this member already has: account use this year and last year, one
        // massage claim whose receipts the insurer asks for.
        int year = year(System.currentTimeMillis());
        usedByAccount.put("01|" + year, 437.41);
        usedByAccount.put("01|" + (year - 1), 1800.0);
        recentSuppliers.add(2212454L);
        recentPhotoSuppliers.add(2212510L);
        try {
            JSONObject claim = new JSONObject()
                    .put("typeSoin", "MASS").put("numeroParticipant", "00").put("planMemberId", planMemberId)
                    .put("fournisseur", supplierJson(supplier(2212454L)))
                    .put("detail", new JSONArray().put(new JSONObject()
                            .put("codeBenefit", "MASS01").put("montantSoumis", 90.0).put("autreMontantPaye", 0.0)
                            .put("dateTraitement", iso(System.currentTimeMillis() - 20L * 86400_000L))));
            Map<String, Double> history = new LinkedHashMap<>(usedByServiceType);
            JSONObject result = claim(claim, "fr").getJSONObject(0).put("audite", true);
            // The same result worded in English, priced from the same history, under the same id.
            usedByServiceType.clear();
            usedByServiceType.putAll(history);
            JSONObject english = claim(claim, "en").getJSONObject(0).put("audite", true).put("idResultat", result.get("idResultat"));
            claimResults.remove(english);
            long auditId = 222425419L;
            audits.put(auditId, new JSONObject().put("id", auditId)
                    .put("dateDue", iso(System.currentTimeMillis() + 30L * 86400_000L))
                    .put("dateSoumission", result.getString("dateSoumission"))
                    .put("planMemberDisplayId", contract + "-" + certificate)
                    .put("participantFullName", firstName + " " + lastName)
                    .put("participantNumber", "00")
                    .put("resultatReclamation", result).put("englishResult", english));
        }
        catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // region Helpers

    static String iso(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    static int year(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /** The year of an ISO or yyyy-MM-dd date, or this year when the date is missing. */
    static int yearOf(String date) {
        if (date != null && date.length() >= 4 && date.substring(0, 4).matches("\\d{4}")) {
            return Integer.parseInt(date.substring(0, 4));
        }
        return year(System.currentTimeMillis());
    }

    static String isoStartOfYear(int year) {
        return year + "-01-01T05:00:00.000Z";
    }

    static double round(double amount) {
        return Math.round(amount * 100.0) / 100.0;
    }

    static String money(double amount, String lang) {
        return "fr".equals(lang) ? String.format(Locale.CANADA_FRENCH, "%,.2f $", amount) : String.format(Locale.CANADA, "$%,.2f", amount);
    }

    static String t(String lang, String fr, String en) {
        return "fr".equals(lang) ? fr : en;
    }

    static JSONObject labels(String fr, String en) throws JSONException {
        return new JSONObject().put("fr_CA", fr).put("en_CA", en);
    }

    boolean checkCredentials(String user, String pass) {
        return username.equalsIgnoreCase(user == null ? "" : user.trim()) && password.equals(pass);
    }

    boolean awaitsMigration(String user, String pass) {
        return migratingUsername.equalsIgnoreCase(user == null ? "" : user.trim()) && migratingPassword.equals(pass);
    }

    boolean isParticipant(String number) {
        return participant(number) != null;
    }

    private String[] participant(String number) {
        for (String[] row : participants) {
            if (row[0].equals(number)) {
                return row;
            }
        }
        return null;
    }

    private Object[] serviceType(String idOrGsc) {
        for (Object[] row : serviceTypes) {
            if (String.valueOf(row[0]).equals(idOrGsc) || row[5].equals(idOrGsc)) {
                return row;
            }
        }
        return null;
    }

    private String[] supplier(long id) {
        for (String[] row : suppliers) {
            if (Long.parseLong(row[0]) == id) {
                return row;
            }
        }
        return null;
    }

    private String[] account(String type) {
        for (String[] row : accounts) {
            if (row[0].equals(type)) {
                return row;
            }
        }
        return null;
    }

    /** Fails with a 400 answer. */
    static BackendServer.Refusal invalid(String message) {
        return new BackendServer.Refusal(BackendServer.error(400, "fatal_error", message));
    }

    /** Fails with a 404 answer. */
    static BackendServer.Refusal notFound(String message) {
        return new BackendServer.Refusal(BackendServer.error(404, "fatal_error", message));
    }

    // endregion

    // region Menus, profile, member, cards

    /** The home menus, built from the member, the certificate, the car policy and the pending audits. */
    synchronized JSONObject menus(String base) throws JSONException {
        JSONArray certificateProperties = new JSONArray().put(new JSONObject().put("optionId", certificate)
                .put("holdingId", certificate).put("holdingIdType", "CERT").put("userXad", xd).put("certificateNumber", certificate));
        JSONObject makeClaim = interaction(1, 100, "NATIVE_LINK", "Faire une réclamation", "Make a claim", null)
                .put("actionData", new JSONObject().put("actionId", "GIMakeAClaim").put("navigationProperties", certificateProperties));
        JSONObject eligibility = interaction(1, 200, "NATIVE_LINK", "Vérifier l'admissibilité", "Check eligibility", null)
                .put("actionData", new JSONObject().put("actionId", "GICheckClaimEligibility").put("navigationProperties", certificateProperties));
        JSONObject statements = interaction(1, 300, "EXTERNAL_LINK", "Tous les relevés", "All statements", null)
                .put("actionData", new JSONObject().put("actionId", "GIViewAllClaimStatements").put("navigationProperties", certificateProperties));
        JSONObject covered = interaction(1, 400, "NATIVE_LINK", "Suis-je couvert?", "Am I covered?", null)
                .put("actionData", new JSONObject().put("actionId", "GIAmICovered").put("navigationProperties", certificateProperties));

        JSONArray menus = new JSONArray()
                .put(menu("CLAIM", section(10, "Assurance collective", "Group insurance", "SectionAssuranceCollective", makeClaim, eligibility, statements)));
        JSONObject groupSection = section(10, "Assurance collective", "Group insurance", "SectionAssuranceCollective",
                new JSONObject(makeClaim.toString()).put("isFromClaimSection", false), covered, statements);
        if (hasCarPolicy) {
            JSONObject claimByPhone = interaction(1, 10, "INFORMATION", "Déclarer un sinistre", "Report a claim", null)
                    .put("interactions", new JSONArray().put(interaction(2, 0, "INFORMATION", "Appelez-nous pour déclarer un sinistre.",
                            "Call us to report a claim.", null)
                            .put("interactions", new JSONArray().put(interaction(3, 0, "PHONE_NUMBER", "1 800 555-0100", "1-800-555-0100", null)))));
            JSONObject coverage = interaction(1, 20, "EXTERNAL_LINK", "Ma couverture auto", "My car coverage", null)
                    .put("actionData", new JSONObject().put("actionId", "PNCViewCarCoverage"));
            // With a car policy too, the home's statements ask which of the member's holdings.
            JSONObject carProperty = new JSONObject().put("optionId", "A" + planMemberId).put("holdingId", "A" + planMemberId)
                    .put("holdingIdType", "POLICY").put("userXad", xd);
            JSONObject holdings = new JSONObject().put("header", labels("Relevés de quelle assurance?", "Statements for which insurance?"))
                    .put("options", new JSONArray()
                            .put(new JSONObject().put("optionId", certificate).put("selected", false)
                                    .put("labels", labels("Assurance collective " + certificate, "Group insurance " + certificate)))
                            .put(new JSONObject().put("optionId", "A" + planMemberId).put("selected", false)
                                    .put("labels", labels("Assurance automobile A" + planMemberId, "Car insurance A" + planMemberId))));
            JSONObject statementsByHolding = new JSONObject(statements.toString());
            statementsByHolding.getJSONObject("actionData").put("selectionProperties", holdings).getJSONArray("navigationProperties").put(carProperty);
            groupSection.getJSONArray("interactions").put(2, statementsByHolding);
            menus.put(menu("TRADITIONNAL", groupSection, section(20, "Assurance automobile", "Car insurance", "SectionAuto", claimByPhone, coverage)));
        }
        else {
            menus.put(menu("TRADITIONNAL", groupSection));
        }
        menus.put(menu("CONTACTUS",
                section(10, "Service à la clientèle", "Customer service", null, interaction(1, 10, "PHONE_NUMBER", "1 844 555-0101", "1-844-555-0101", null),
                        interaction(1, 20, "EMAIL", "service@insurer.example", "service@insurer.example", null)),
                section(20, "Assistance voyage", "Travel assistance", null, interaction(1, 10, "PHONE_NUMBER", "1 800 555-0102", "1-800-555-0102", null))));
        // A topic holds the assistant's first question; each answer leads to the next question or
        // information, whose children are the links offered.
        menus.put(menu("CONVERSATIONNAL", section(10, "Que voulez-vous faire?", "What do you want to do?", null,
                interaction(1, 10, "QUESTION", "Comment puis-je vous aider?", "How can I help you?", null).put("interactions", new JSONArray()
                        .put(interaction(2, 10, "ANSWER", "Faire une réclamation", "Make a claim", null)
                                .put("interactions", new JSONArray().put(new JSONObject(makeClaim.toString()).put("level", 3))))
                        .put(interaction(2, 20, "ANSWER", "Connaître mon solde", "Know my balance", null)
                                .put("interactions", new JSONArray().put(interaction(3, 10, "INFORMATION",
                                        "Votre solde est dans Compte soins de santé.", "Your balance is under Health Care Spending Account.", null)
                                        .put("interactions", new JSONArray().put(new JSONObject(statements.toString()).put("level", 4))))))))));

        JSONArray messages = new JSONArray();
        int pending = pendingAudits("fr").length();
        if (pending > 0) {
            messages.put(new JSONObject().put("displayOrder", 10).put("labels", labels(
                    pending + " demande(s) de preuves à fournir.", pending + " proof request(s) to answer.")));
        }
        return new JSONObject()
                .put("menus", menus)
                .put("personalInfo", new JSONObject().put("firstName", firstName).put("lastName", lastName))
                .put("cardsRetrievalData", new JSONArray().put(new JSONObject().put("userXad", xd)))
                .put("healthCareSpendingAccounts", new JSONArray().put(new JSONObject().put("certificateNumber", certificate).put("userXad", xd)))
                .put("configInfo", new JSONObject()
                        .put("termsOfUse", labels(base + "/inscriptiongroupe/#/conditions-utilisation", base + "/inscriptiongroupe/#/conditions-utilisation"))
                        .put("privacy", labels(base + "/pages/vie-privee", base + "/pages/privacy"))
                        .put("ecsProfile", labels(base + "/espaceclient/#/profil", base + "/espaceclient/#/profile"))
                        .put("cubichealthLink", labels(base + "/pages/sante", base + "/pages/health"))
                        .put("dialogueLink", labels(base + "/pages/telemedecine", base + "/pages/telemedicine"))
                        .put("cubichealthAccount", false).put("dialogueAccount", false).put("specializedGroupInsurance", specializedGroupInsurance))
                .put("messages", messages);
    }

    private static JSONObject menu(String type, JSONObject... sections) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject section : sections) {
            array.put(section);
        }
        return new JSONObject().put("type", type).put("sections", array);
    }

    private static JSONObject section(int order, String fr, String en, String icon, JSONObject... interactions) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject interaction : interactions) {
            array.put(interaction);
        }
        JSONObject section = new JSONObject().put("displayOrder", order).put("labels", labels(fr, en)).put("interactions", array);
        return icon == null ? section : section.put("icon", icon);
    }

    private static JSONObject interaction(int level, int order, String type, String fr, String en, String icon) throws JSONException {
        JSONObject interaction = new JSONObject().put("level", level).put("displayOrder", order).put("type", type)
                .put("labels", labels(fr, en)).put("responsiveTarget", false);
        return icon == null ? interaction : interaction.put("icon", icon);
    }

    /** The profile answered to the per-xd login. */
    JSONObject profile() throws JSONException {
        return new JSONObject().put("contrats", new JSONArray().put(contract + "-" + certificate))
                .put("hasAccesReclamation", true).put("cdRaisonExlusionReclamation", JSONObject.NULL)
                .put("client", "SSQASS").put("clientType", "GROUPE").put("compteSante", true);
    }

    JSONObject member(String certificateAsked) throws JSONException {
        if (certificateAsked != null && !certificate.equals(certificateAsked)) {
            throw notFound("Certificate " + certificateAsked + " is not held by this member");
        }
        JSONArray dependents = new JSONArray();
        for (String[] row : participants) {
            if (!"00".equals(row[0])) {
                dependents.put(new JSONObject().put("numero", row[0]).put("prenom", row[1]).put("nom", row[2])
                        .put("dateNaissance", row[3]).put("provinceResidence", row[4]));
            }
        }
        JSONArray products = new JSONArray();
        for (String[] row : accounts) {
            products.put(new JSONObject().put("codeTypeProduit", row[0]).put("nomProduit", row[2]));
        }
        String[] member = participant("00");
        return new JSONObject().put("numero", "00").put("typeCompteSante", 1).put("dateNaissance", member[3])
                .put("provinceResidence", member[4]).put("onlineClaimSubmissionAvailable", true)
                .put("certificateNumber", certificate).put("contract", contract).put("planMemberId", String.valueOf(planMemberId))
                .put("pacs", dependents).put("produits", products);
    }

    JSONArray healthCards(String lang) throws JSONException {
        return new JSONArray().put(new JSONObject().put("noPolice", contract).put("typeVerso", "CAN")
                .put("z1", firstName.toUpperCase(Locale.ROOT) + " " + lastName.toUpperCase(Locale.ROOT))
                .put("z5", t(lang, "Contrat: ", "Contract: ") + contract)
                .put("z6", certificate)
                .put("showLogoESI", false));
    }

    boolean holdsPolicy(String policyNo) {
        return contract.equals(policyNo);
    }

    JSONArray carCards() throws JSONException {
        if (!hasCarPolicy) {
            return new JSONArray();
        }
        int year = year(System.currentTimeMillis());
        JSONArray cards = new JSONArray();
        // The policy's card for this year, then the renewed card that takes effect next year.
        for (int renewal = 0; renewal < 2; renewal++) {
            cards.put(new JSONObject().put("policyNumber", "A" + planMemberId)
                .put("effectiveDate", (year + renewal) + "-01-01").put("expirationDate", (year + renewal + 1) + "-01-01")
                .put("nameInsured", new JSONArray().put(new JSONObject().put("displayname", firstName + " " + lastName)
                        .put("firstName", firstName).put("lastName", lastName)))
                .put("policyAddress", new JSONObject().put("displayName", firstName + " " + lastName)
                        .put("addressLine1", "25 rue des Érables").put("addressLine2", "").put("addressLine3", "")
                        .put("city", "Québec").put("state", "QC").put("postalCode", "G1S1A1").put("country", "CA"))
                .put("vehicules", new JSONArray().put(new JSONObject().put("displayName", "2020 Honda Civic").put("make", "Honda")
                        .put("model", "Civic").put("year", 2020).put("vin", "2HGFC2F59LH000001").put("vehicleType", "Automobile").put("stored", false))));
        }
        return cards;
    }

    // endregion

    // region Reference data

    JSONArray serviceTypes(String lang) throws JSONException {
        Map<String, JSONArray> categories = new LinkedHashMap<>();
        for (Object[] row : serviceTypes) {
            String category = t(lang, (String) row[1], (String) row[2]);
            if (!categories.containsKey(category)) {
                categories.put(category, new JSONArray());
            }
            boolean photo = "PHOTO".equals(row[6]);
            categories.get(category).put(new JSONObject().put("id", row[0]).put("libelle", t(lang, (String) row[3], (String) row[4]))
                    .put("idGSC", row[5]).put("idFormulaire", row[6])
                    .put("benefits", new JSONArray().put(new JSONObject().put("code", row[7]).put("libelle", t(lang, "Traitement", "Treatment"))))
                    .put("typesFournisseur", new JSONArray().put(new JSONObject().put("code", row[8])))
                    .put("reclamationPhotoDateTraitementRequise", true).put("reclamationPhotoQuantiteRequise", "MEDICAL_SUPPLY".equals(row[6]))
                    .put("reclamationPhotoMontantPayeRequis", true).put("reclamationPhotoMontantPayeAutreAssureurRequis", photo)
                    .put("reclamationPhotoRechercheFournisseurRecentRequise", true).put("reclamationPhotoIdGSC", row[5]));
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : categories.entrySet()) {
            result.put(new JSONObject().put("libelle", entry.getKey()).put("types", entry.getValue()));
        }
        return result;
    }

    JSONArray accountServiceTypes(String lang) throws JSONException {
        Map<Integer, JSONObject> benefits = new LinkedHashMap<>();
        for (Object[] row : accountFees) {
            String[] account = account((String) row[1]);
            JSONObject benefit = benefits.get((Integer) row[0]);
            if (benefit == null) {
                benefit = new JSONObject().put("idTypePrestation", row[0]).put("libelle", t(lang, account[4], account[5])).put("typesFrais", new JSONArray());
                benefits.put((Integer) row[0], benefit);
            }
            String label = t(lang, (String) row[3], (String) row[4]);
            benefit.getJSONArray("typesFrais").put(new JSONObject().put("idFrais", row[2]).put("libelle", label)
                    .put("description", label + t(lang, ", payé par le ", ", paid from the ") + t(lang, account[1], account[2]))
                    .put("soumissionManuelle", row[5]).put("ordonnanceRequise", row[6]));
        }
        return new JSONArray(benefits.values());
    }

    JSONObject autoCoordination(String serviceTypeId) throws JSONException {
        Object[] type = serviceType(serviceTypeId);
        if (type == null) {
            throw notFound("Unknown service type " + serviceTypeId);
        }
        return new JSONObject().put("autoCoordonne", type[11]).put("typeSoin", serviceTypeId);
    }

    JSONArray professionals(String lang) throws JSONException {
        JSONArray result = new JSONArray();
        for (String[] row : professionals) {
            result.put(new JSONObject().put("id", row[0]).put("libelle", t(lang, row[1], row[2])));
        }
        return result;
    }

    private static JSONObject supplierJson(String[] row) throws JSONException {
        String name = row[1].isEmpty() ? row[2] : row[1] + " " + row[2];
        return new JSONObject().put("id", Long.parseLong(row[0])).put("nom", name).put("adresseLigne1", row[3]).put("adresseLigne2", "")
                .put("association", JSONObject.NULL).put("codePostal", row[6]).put("codeProvince", row[5]).put("codeTypeFournisseur", row[7])
                .put("numeroEnregistrement", row[8]).put("telephone", row[9]).put("ville", row[4]).put("providerAccountNo", "P" + row[0]);
    }

    /**
     * Suppliers of a type the service type accepts: the recent ones (used in this member's
     * claims or photo claims), or those matching a phone number, or a last name with the first
     * letter of the first name.
     */
    synchronized JSONArray suppliers(String serviceTypeId, boolean photo, boolean recent, String phone, String lastName, String initial) throws JSONException {
        Object[] type = serviceType(serviceTypeId);
        if (type == null) {
            throw notFound("Unknown service type " + serviceTypeId);
        }
        String digits = phone == null ? null : phone.replaceAll("\\D", "");
        JSONArray result = new JSONArray();
        for (String[] row : suppliers) {
            if (!row[7].equals(type[8])) {
                continue;
            }
            boolean match;
            if (recent) {
                match = (photo ? recentPhotoSuppliers : recentSuppliers).contains(Long.parseLong(row[0]));
            }
            else if (digits != null) {
                match = !digits.isEmpty() && row[9].endsWith(digits);
            }
            else {
                match = lastName != null && !lastName.trim().isEmpty()
                        && fold(row[2]).startsWith(fold(lastName.trim()))
                        && (initial == null || initial.isEmpty() || fold(row[1]).startsWith(fold(initial)));
            }
            if (match) {
                result.put(supplierJson(row));
            }
        }
        return result;
    }

    private static String fold(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    // endregion

    // region Claims

    private static double amount(JSONObject line, String key) {
        return line.optDouble(key, 0.0);
    }

    private void checkOwner(JSONObject body) throws JSONException {
        if (body.has("planMemberId") && body.optLong("planMemberId") != planMemberId) {
            throw invalid("planMemberId " + body.opt("planMemberId") + " is not this member");
        }
        if (body.has("numeroParticipant") && !isParticipant(body.optString("numeroParticipant"))) {
            throw invalid("Unknown participant " + body.optString("numeroParticipant"));
        }
    }

    /**
     * Pays a structured claim: each line is paid at the service type's coinsurance rate on the
     * amount left after what another insurer paid, within the participant's yearly maximum.
     */
    synchronized JSONArray claim(JSONObject body, String lang) throws JSONException {
        checkOwner(body);
        Object[] type = serviceType(body.optString("typeSoin"));
        if (type == null) {
            throw invalid("Unknown service type " + body.optString("typeSoin"));
        }
        JSONArray lines = body.optJSONArray("detail");
        if (lines == null || lines.length() == 0) {
            throw invalid("A claim needs at least one treatment");
        }
        String participant = body.optString("numeroParticipant", "00");
        double rate = (Double) type[9];
        double maximum = (Double) type[10];
        String label = t(lang, (String) type[3], (String) type[4]);
        JSONArray details = new JSONArray();
        double total = 0;
        String usedKey = null;
        int year = 0;
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            double claimed = line.has("montantSoumis") ? amount(line, "montantSoumis") : amount(line, "dentalFee") + amount(line, "dentalLabFee");
            if (claimed <= 0) {
                throw invalid("The amount claimed must be above zero");
            }
            double other = Math.min(claimed, amount(line, "autreMontantPaye") + amount(line, "publicOrGvtAmount"));
            year = yearOf(line.optString("dateTraitement", null));
            usedKey = type[5] + "|" + participant + "|" + year;
            double used = usedByServiceType.containsKey(usedKey) ? usedByServiceType.get(usedKey) : 0.0;
            double covered = round((claimed - other) * rate);
            double paid = round(Math.max(0, Math.min(covered, maximum - used)));
            usedByServiceType.put(usedKey, round(used + paid));
            total += paid;
            JSONArray messages = new JSONArray();
            if (other > 0) {
                messages.put(t(lang, "Montant payé par un autre assureur déduit: ", "Amount paid by another insurer deducted: ") + money(other, lang));
            }
            if (paid < covered) {
                messages.put(t(lang, "Le maximum annuel est atteint.", "The yearly maximum is reached."));
            }
            details.put(new JSONObject().put("autreMontantRembourse", other).put("coassurance", round(claimed - other - covered))
                    .put("contributionAssure", round(claimed - other - paid)).put("dateService", line.optString("dateTraitement", iso(System.currentTimeMillis())))
                    .put("descriptionService", label).put("franchise", 0.0).put("messagesEOB", messages).put("montantReclame", claimed)
                    .put("montantRembourse", paid)
                    .put("statutReclamation", status(lang, paid)));
        }
        JSONObject supplier = body.optJSONObject("fournisseur");
        if (supplier != null && supplier.has("id")) {
            recentSuppliers.add(supplier.optLong("id"));
        }
        JSONObject result = result(lang, 0, total, details, new JSONArray().put(limitation(lang, label, maximum, year, usedByServiceType.get(usedKey))));
        claimResults.add(result);
        return new JSONArray().put(result);
    }

    /** A claim line's status: "01" awaiting payment when something was paid, "02" denied otherwise. */
    private static JSONObject status(String lang, double paid) throws JSONException {
        return paid > 0 ? new JSONObject().put("codeStatut", "01").put("libelle", t(lang, "Attente de paiement", "Pending payment"))
                : new JSONObject().put("codeStatut", "02").put("libelle", t(lang, "Refusée", "Refused"));
    }

    private JSONObject limitation(String lang, String label, double maximum, int year, double used) throws JSONException {
        return new JSONObject().put("applicableA", t(lang, "Chaque personne assurée", "Each insured person"))
                .put("dateDebutAccum", isoStartOfYear(year))
                .put("descriptionLimitation", t(lang, "Maximum de ", "Maximum of ") + money(maximum, lang) + t(lang, " par année civile", " per calendar year"))
                .put("descriptionTraitement", label).put("montantUtilise", used).put("nbTraitementsUtilises", JSONObject.NULL);
    }

    /** A claim result of the given type: 0 a main result, 1 coordination of benefits, 2 a health-account result. */
    private JSONObject result(String lang, int type, double total, JSONArray details, JSONArray limitations) throws JSONException {
        return new JSONObject().put("idResultat", nextResult++).put("id", 0).put("idTypeResultat", type).put("audite", false)
                .put("dateSoumission", iso(System.currentTimeMillis()))
                .put("messageAttentePaiement", t(lang, "*Les paiements au statut «Attente de paiement» sont faits le jour ouvrable suivant.",
                        "*Payments with the status \"Pending payment\" are made the next business day."))
                .put("messageMarketing", JSONObject.NULL).put("messageInfoCOB", new JSONArray())
                .put("montantTotalRembourse", round(total)).put("detail", details).put("limitationsContractuelles", limitations);
    }

    /** Pays a health-account claim from the balance left in the fee's account for the year. */
    synchronized JSONArray accountClaim(JSONObject body, String lang) throws JSONException {
        checkOwner(body);
        Object[] fee = null;
        for (Object[] row : accountFees) {
            if (row[0].equals(body.optInt("idPrestation")) && row[2].equals(body.optInt("idFrais"))) {
                fee = row;
            }
        }
        if (fee == null) {
            throw invalid("Unknown health-account expense " + body.optInt("idPrestation") + "/" + body.optInt("idFrais"));
        }
        JSONArray lines = body.optJSONArray("details");
        if (lines == null || lines.length() == 0) {
            throw invalid("A claim needs at least one expense");
        }
        boolean prescribed = !body.optString("idProfessionnelMedical", "").isEmpty();
        String[] account = account((String) fee[1]);
        String label = t(lang, (String) fee[3], (String) fee[4]);
        JSONArray details = new JSONArray();
        double total = 0;
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            double claimed = amount(line, "montantSoumis");
            if (claimed <= 0) {
                throw invalid("The amount claimed must be above zero");
            }
            double other = Math.min(claimed, amount(line, "autreMontantPaye"));
            String key = fee[1] + "|" + yearOf(line.optString("dateTraitement", null));
            double used = usedByAccount.containsKey(key) ? usedByAccount.get(key) : 0.0;
            double paid = (Boolean) fee[6] && !prescribed ? 0.0 : round(Math.max(0, Math.min(claimed - other, Double.parseDouble(account[3]) - used)));
            usedByAccount.put(key, round(used + paid));
            total += paid;
            JSONArray messages = new JSONArray();
            if ((Boolean) fee[6] && !prescribed) {
                messages.put(t(lang, "Une ordonnance est requise pour cette dépense.", "A prescription is required for this expense."));
            }
            else if (paid < claimed - other) {
                messages.put(t(lang, "Le solde du compte est insuffisant.", "The account balance is too low."));
            }
            details.put(new JSONObject().put("autreMontantRembourse", other).put("coassurance", 0.0)
                    .put("contributionAssure", round(claimed - other - paid)).put("dateService", line.optString("dateTraitement", iso(System.currentTimeMillis())))
                    .put("descriptionService", label).put("franchise", 0.0).put("messagesEOB", messages).put("montantReclame", claimed)
                    .put("montantRembourse", paid)
                    .put("statutReclamation", status(lang, paid)));
        }
        JSONObject result = result(lang, 2, total, details, new JSONArray());
        claimResults.add(result);
        return new JSONArray().put(result);
    }

    /** Opens a photo claim that waits for the number of photos announced. */
    synchronized JSONObject openPhotoClaim(JSONObject body) throws JSONException {
        int photos = body.optInt("nbPhotos", 0);
        if (photos <= 0) {
            throw invalid("A photo claim needs at least one photo");
        }
        if (body.optDouble("montantPaye", 0.0) < 0) {
            throw invalid("The amount paid cannot be negative");
        }
        JSONArray beneficiaries = body.optJSONArray("beneficiaires");
        for (int i = 0; beneficiaries != null && i < beneficiaries.length(); i++) {
            JSONObject beneficiary = beneficiaries.getJSONObject(i);
            // The wizard of a specialized plan names its insured, kept on the device, by first name and type.
            if (beneficiary.has("noPac") ? !isParticipant(beneficiary.optString("noPac")) : beneficiary.optString("prenom").trim().isEmpty()) {
                throw invalid("Unknown participant " + beneficiary.optString("noPac", beneficiary.optString("prenom")));
            }
        }
        long id = nextPhotoClaim++;
        photoClaims.put(id, new JSONObject().put("claim", body).put("expected", photos).put("files", new JSONArray()).put("submitted", false));
        JSONObject supplier = body.optJSONObject("fournisseur");
        if (supplier != null && supplier.has("id")) {
            recentPhotoSuppliers.add(supplier.optLong("id"));
        }
        return new JSONObject().put("noReclamation", id).put("filesReceived", 0).put("filesWaitingFor", photos);
    }

    /** Adds one file to an open photo claim or audit proof, and answers the new counts. */
    synchronized JSONObject addFile(boolean proof, long id, byte[] file) throws JSONException {
        JSONObject record = (proof ? auditProofs : photoClaims).get(id);
        if (record == null) {
            throw notFound("Unknown submission " + id);
        }
        JSONArray files = record.getJSONArray("files");
        if (record.getBoolean("submitted") || files.length() >= record.getInt("expected")) {
            throw invalid("Submission " + id + " takes no more files");
        }
        if (file == null || file.length == 0) {
            throw invalid("The file is empty");
        }
        files.put(file.length);
        record.put("bytes", record.optLong("bytes") + file.length);
        return new JSONObject().put(proof ? "noSoumission" : "noReclamation", id).put("filesReceived", files.length())
                .put("filesWaitingFor", record.getInt("expected") - files.length());
    }

    /** Submits a photo claim or audit proof once all its files arrived. */
    synchronized JSONObject submit(boolean proof, long id) throws JSONException {
        JSONObject record = (proof ? auditProofs : photoClaims).get(id);
        if (record == null) {
            throw notFound("Unknown submission " + id);
        }
        int missing = record.getInt("expected") - record.getJSONArray("files").length();
        if (missing > 0 || record.getBoolean("submitted")) {
            throw invalid(record.getBoolean("submitted") ? "Already submitted" : missing + " file(s) still expected");
        }
        record.put("submitted", true).put("dateSoumission", iso(System.currentTimeMillis()));
        if (proof) {
            audits.get(record.getLong("audit")).put("answered", true);
        }
        return new JSONObject().put(proof ? "noSoumission" : "noReclamation", id).put("statut", "RECU");
    }

    // endregion

    // region Audits, balances

    /** The audits still waiting for proof, with their claim result in the language asked. */
    synchronized JSONArray pendingAudits(String lang) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject audit : audits.values()) {
            if (!audit.optBoolean("answered")) {
                JSONObject copy = new JSONObject(audit.toString());
                Object english = copy.remove("englishResult");
                result.put("fr".equals(lang) ? copy : copy.put("resultatReclamation", english));
            }
        }
        return result;
    }

    /**
     * Opens the proof for an audit of this member. The app names the audit by the identifier of
     * its audited claim result (idResultat); the audit's own id is taken too.
     */
    synchronized JSONObject openAuditProof(JSONObject body) throws JSONException {
        long auditId = body.optLong("noAudit");
        JSONObject audit = audits.get(auditId);
        for (JSONObject pending : audits.values()) {
            if (audit == null && pending.getJSONObject("resultatReclamation").optLong("idResultat") == auditId) {
                audit = pending;
                auditId = pending.getLong("id");
            }
        }
        if (audit == null || audit.optBoolean("answered")) {
            throw notFound("No pending audit " + auditId);
        }
        int photos = body.optInt("nbPhotos", 0);
        if (photos <= 0) {
            throw invalid("A proof needs at least one photo");
        }
        long id = nextProof++;
        auditProofs.put(id, new JSONObject().put("audit", auditId).put("answer", body).put("expected", photos)
                .put("files", new JSONArray()).put("submitted", false));
        return new JSONObject().put("noSoumission", id).put("filesReceived", 0).put("filesWaitingFor", photos);
    }

    /** The balances of one account type, one entry per plan year still usable or current. */
    synchronized JSONArray balances(String type, String lang) throws JSONException {
        String[] account = account(type);
        if (account == null) {
            throw notFound("No account of type " + type);
        }
        int year = year(System.currentTimeMillis());
        JSONArray result = new JSONArray();
        for (int y = year - 1; y <= year; y++) {
            String key = type + "|" + y;
            double used = usedByAccount.containsKey(key) ? usedByAccount.get(key) : 0.0;
            double initial = Double.parseDouble(account[3]);
            result.put(new JSONObject().put("typeCompte", type).put("nom", t(lang, account[1], account[2])).put("annee", String.valueOf(y))
                    .put("dateDebut", isoStartOfYear(y)).put("dateFin", y + "-12-31T05:00:00.000Z")
                    .put("dateLimiteUtilisation", (y + 1) + "-03-31T04:00:00.000Z")
                    .put("montantInitial", initial).put("montantUtilise", used).put("montantRestant", round(initial - used)));
        }
        return result;
    }

    // endregion

    // region Dental validation, simulation, drugs

    synchronized JSONArray validateDental(JSONObject body) throws JSONException {
        if (body.has("planMemberID") && body.optLong("planMemberID") != planMemberId) {
            throw invalid("planMemberID " + body.opt("planMemberID") + " is not this member");
        }
        String code = body.optString("dentalProcedureCode");
        Object[] procedure = null;
        for (Object[] row : dentalProcedures) {
            if (row[0].equals(code)) {
                procedure = row;
            }
        }
        if (procedure == null) {
            throw notFound("Unknown dental procedure " + code);
        }
        String tooth = body.optString("toothCode", "");
        String surface = body.optString("toothSurface", "").toUpperCase(Locale.ROOT);
        boolean toothRequired = (Boolean) procedure[3];
        int surfaces = (Integer) procedure[4];
        boolean toothValid = tooth.isEmpty() ? !toothRequired : tooth.matches("[1-4][1-8]|[5-8][1-5]");
        boolean surfaceValid = surface.isEmpty() ? surfaces == 0
                : surface.matches("[MODBLIF]+") && surface.chars().distinct().count() == surface.length() && (surfaces == 0 || surface.length() == surfaces);
        return new JSONArray().put(new JSONObject().put("dentalProcedureCode", code).put("isToothCodeRequired", toothRequired)
                .put("isToothCodeValid", toothValid).put("isToothSurfaceRequired", surfaces > 0).put("isToothSurfaceValid", surfaceValid)
                .put("labFeeInd", procedure[5]).put("requiredToothSurfaceCount", surfaces));
    }

    JSONArray simulationMenu(String lang) throws JSONException {
        Map<String, JSONArray> categories = new LinkedHashMap<>();
        for (Object[] row : serviceTypes) {
            String category = t(lang, (String) row[1], (String) row[2]);
            if (!categories.containsKey(category)) {
                categories.put(category, new JSONArray());
            }
            categories.get(category).put(new JSONObject().put("id", String.valueOf(row[0])).put("libelle", t(lang, (String) row[3], (String) row[4]))
                    .put("codeBenefice", row[7]).put("provincesExclues", new JSONArray()));
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : categories.entrySet()) {
            result.put(new JSONObject().put("libelle", entry.getKey()).put("typesVerificationAdmissibilite", entry.getValue()));
        }
        return result;
    }

    /** What a claim of that amount would be paid now, without recording anything. */
    synchronized JSONObject simulate(JSONObject body, String lang) throws JSONException {
        checkOwner(body);
        if (body.has("numeroCertificat") && !certificate.equals(body.optString("numeroCertificat"))) {
            throw invalid("Certificate " + body.optString("numeroCertificat") + " is not held by this member");
        }
        Object[] type = serviceType(body.optString("idTypeVerification"));
        if (type == null) {
            throw invalid("Unknown service type " + body.optString("idTypeVerification"));
        }
        double claimed = body.optDouble("montantReclame", 0.0);
        if (claimed <= 0) {
            throw invalid("The amount claimed must be above zero");
        }
        String date = body.optString("dateService", iso(System.currentTimeMillis()));
        int year = yearOf(date);
        String key = type[5] + "|" + body.optString("numeroParticipant", "00") + "|" + year;
        double used = usedByServiceType.containsKey(key) ? usedByServiceType.get(key) : 0.0;
        double maximum = (Double) type[10];
        double covered = round(claimed * (Double) type[9]);
        double paid = round(Math.max(0, Math.min(covered, maximum - used)));
        JSONArray deductions = new JSONArray();
        if (covered < claimed) {
            deductions.put(t(lang, "Coassurance de ", "Coinsurance of ") + Math.round((1 - (Double) type[9]) * 100) + " %");
        }
        if (paid < covered) {
            deductions.put(t(lang, "Maximum annuel restant: ", "Yearly maximum left: ") + money(Math.max(0, maximum - used), lang));
        }
        String label = t(lang, (String) type[3], (String) type[4]);
        return new JSONObject().put("verificationAdmissibilite", body).put("dateAdmissibilite", iso(System.currentTimeMillis()))
                .put("dateSoumission", iso(System.currentTimeMillis())).put("descriptionService", label)
                .put("noteAdmissibilite", paid > 0 ? t(lang, "Ce soin est admissible.", "This care is eligible.") : t(lang, "Aucun montant ne serait remboursé.", "No amount would be paid."))
                .put("montantRembourse", paid).put("montantCoassurance", round(claimed - covered)).put("montantFranchise", 0.0)
                .put("messagesDeductions", deductions)
                .put("limitationsContractuelles", new JSONArray().put(limitation(lang, label, maximum, year, used).put("nbTraitementsUtilises", 0.0)));
    }

    JSONObject searchDrugs(String din, String namePrefix) throws JSONException {
        JSONArray results = new JSONArray();
        int found = 0;
        for (Object[] row : drugs) {
            boolean match = din != null ? row[1].equals(din.trim()) : namePrefix != null && !namePrefix.trim().isEmpty()
                    && fold((String) row[2]).startsWith(fold(namePrefix.trim()));
            if (match && found++ < 5) {
                results.put(new JSONObject().put("id", row[0]).put("din", row[1]).put("nom", row[2]));
            }
        }
        return new JSONObject().put("plusDeResultats", found > 5).put("resultatsRecherche", results);
    }

    synchronized JSONObject drugEligibility(JSONObject body, String lang) throws JSONException {
        checkOwner(body);
        Object[] drug = null;
        for (Object[] row : drugs) {
            if (row[0].equals(body.optLong("idMedicament")) || row[1].equals(body.optString("din"))) {
                drug = row;
            }
        }
        if (drug == null) {
            throw notFound("Unknown drug " + body.optString("din"));
        }
        boolean covered = (Boolean) drug[3];
        boolean authorization = (Boolean) drug[4];
        boolean generic = (Boolean) drug[5];
        return new JSONObject().put("idVerification", nextVerification++).put("planMemberId", planMemberId).put("din", drug[1])
                .put("nomMedicament", drug[2]).put("numeroParticipant", body.optString("numeroParticipant", "00"))
                .put("dateSoumission", iso(System.currentTimeMillis())).put("autorisationRequise", authorization)
                .put("remplaceParMedicamentGenerique", generic)
                .put("titreAutorisation", authorization ? t(lang, "Autorisation préalable", "Prior authorization") : null)
                .put("messageAutorisation", authorization ? t(lang, "Votre médecin doit remplir le formulaire d'autorisation.", "Your doctor must fill in the authorization form.") : null)
                // The eligibility code: 01 authorization required, 03 covered, 05 not covered.
                .put("messageResultat", !covered ? "05" : authorization ? "01" : "03")
                .put("messageAccumulateur", covered ? t(lang, "Aucun maximum annuel pour les médicaments.", "No yearly maximum for drugs.") : "");
    }

    // endregion

    /** The claims paid so far, newest last, for the statements. */
    synchronized List<JSONObject> claimResults() {
        return new ArrayList<>(claimResults);
    }
}
